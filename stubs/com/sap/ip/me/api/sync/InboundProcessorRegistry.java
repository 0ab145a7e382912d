// Stand-in for the Mobile Infrastructure client's registry of inbound processors, by method name.
package com.sap.ip.me.api.sync;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InboundProcessorRegistry {

	private static final InboundProcessorRegistry INSTANCE = new InboundProcessorRegistry();

	private final Map<String, InboundProcessor> processors = new ConcurrentHashMap<>();

	public static InboundProcessorRegistry getInstance() {
		return INSTANCE;
	}

	public void register(InboundProcessor processor) {
		processors.put(processor.getMethodName(), processor);
	}

	public InboundProcessor getInboundProcessor(String methodName) {
		return processors.get(methodName);
	}
}
