// Stand-in for the Mobile Infrastructure client's visibility of outbound containers.
package com.sap.ip.me.api.conf;

public enum VisibilityType {
	SEPARATED
}
