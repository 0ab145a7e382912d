// Stand-in for the Mobile Infrastructure client's outbound container: closing it queues it for the
// next synchronization.
package com.sap.ip.me.api.sync;

public class OutboundContainer extends ItemContainer {

	OutboundContainer(String methodName) {
		super(methodName);
	}

	public void close() {
		SyncManager.getInstance().queue(this);
	}
}
