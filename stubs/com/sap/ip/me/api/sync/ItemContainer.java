// Stand-in for the Mobile Infrastructure client's containers: a method name and its items, in order.
package com.sap.ip.me.api.sync;

import java.util.ArrayList;
import java.util.List;

abstract class ItemContainer {

	private final String methodName;
	private final List<String[]> items = new ArrayList<>();

	ItemContainer(String methodName) {
		this.methodName = methodName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void addItem(String name, String value) {
		items.add(new String[] {name, value});
	}

	/** The values of the items of that name, in the order they were added. */
	public List<String> getItems(String name) {
		List<String> values = new ArrayList<>();
		for (String[] item : items) {
			if (item[0].equals(name)) {
				values.add(item[1]);
			}
		}
		return values;
	}
}
