// Stand-in for the Mobile Infrastructure client's factory of outbound containers.
package com.sap.ip.me.api.sync;

import com.sap.ip.me.api.conf.VisibilityType;

public class OutboundContainerFactory {

	private static final OutboundContainerFactory INSTANCE = new OutboundContainerFactory();

	public static OutboundContainerFactory getInstance() {
		return INSTANCE;
	}

	public OutboundContainer createOutboundContainer(VisibilityType visibility, String methodName, String type) {
		return new OutboundContainer(methodName);
	}
}
