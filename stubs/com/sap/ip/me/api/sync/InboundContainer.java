// Stand-in for the Mobile Infrastructure client's inbound container: an answer of the MI server.
package com.sap.ip.me.api.sync;

public class InboundContainer extends ItemContainer {

	public InboundContainer(String methodName) {
		super(methodName);
	}
}
