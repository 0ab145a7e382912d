// Stand-in for the Mobile Infrastructure client's SyncException.
package com.sap.ip.me.api.sync;

public class SyncException extends Exception {

	public SyncException(String message) {
		super(message);
	}
}
