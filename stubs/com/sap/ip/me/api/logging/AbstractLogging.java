// Stand-in for the Mobile Infrastructure client's log and trace facility.
package com.sap.ip.me.api.logging;

public abstract class AbstractLogging {

	/** Logs the pattern, formatted by java.text.MessageFormat with the arguments, at the level. */
	public abstract void log(int level, String pattern, Object... arguments);
}
