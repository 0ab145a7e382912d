// Stand-in for the Mobile Infrastructure client's SyncPasswordException.
package com.sap.ip.me.api.sync;

public class SyncPasswordException extends Exception {

	public SyncPasswordException(String message) {
		super(message);
	}
}
