// Stand-in for the Mobile Infrastructure client's configuration: reads the JVM's system properties.
package com.sap.ip.me.api.conf;

public class Configuration {

	private static final Configuration INSTANCE = new Configuration();

	public static Configuration getInstance() {
		return INSTANCE;
	}

	public String getProperty(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}
}
