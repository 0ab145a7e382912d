// Stand-in for the Mobile Infrastructure client's application log: one line a call on standard output.
package com.sap.ip.me.api.logging;

import java.text.MessageFormat;

public class AppLog extends AbstractLogging {

	private final String applicationName;

	private AppLog(String applicationName) {
		this.applicationName = applicationName;
	}

	public static AbstractLogging getInstance(String applicationName) {
		return new AppLog(applicationName);
	}

	public void log(int level, String pattern, Object... arguments) {
		System.out.println("[" + applicationName + "] [" + level + "] " + MessageFormat.format(pattern, arguments));
	}
}
