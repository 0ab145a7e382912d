// Stand-in for the Mobile Infrastructure client's interface of the handlers of inbound containers.
package com.sap.ip.me.api.sync;

public interface InboundProcessor {

	/** The method name of the inbound containers that this processor handles. */
	String getMethodName();

	void process(InboundContainer container);
}
