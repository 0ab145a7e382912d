// Stand-in for the Mobile Infrastructure client's synchronization: it keeps the sync password and
// sends the queued outbound containers to the MI server stand-in (miserver.MiServer).
package com.sap.ip.me.api.sync;

import java.util.ArrayList;
import java.util.List;

import miserver.MiServer;

public class SyncManager {

	private static final SyncManager INSTANCE = new SyncManager();

	private final List<OutboundContainer> queue = new ArrayList<>();
	private String syncPassword;

	public static SyncManager getInstance() {
		return INSTANCE;
	}

	public synchronized boolean isSyncCredentialAvailable() {
		return syncPassword != null;
	}

	public synchronized void setSyncPasswordOfCurrentUser(String password) throws SyncPasswordException {
		if (password == null || password.isEmpty()) {
			throw new SyncPasswordException("The sync password must not be empty.");
		}
		syncPassword = password;
	}

	synchronized void queue(OutboundContainer container) {
		queue.add(container);
	}

	/**
	 * Sends each queued container and hands its answer to the inbound processor of its method. A
	 * refused password is forgotten, and the containers not yet sent stay queued.
	 */
	public synchronized void synchronizeWithBackend() throws SyncException {
		while (!queue.isEmpty()) {
			InboundContainer answer;
			try {
				answer = MiServer.getInstance().answer(syncPassword, queue.get(0));
			} catch (SyncException e) {
				syncPassword = null;
				throw e;
			}
			queue.remove(0);
			InboundProcessor processor = InboundProcessorRegistry.getInstance().getInboundProcessor(answer.getMethodName());
			if (processor != null) {
				processor.process(answer);
			}
		}
	}
}
