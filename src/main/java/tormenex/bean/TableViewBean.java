package tormenex.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of a page: its headline and a table of text cells, of which the pages show
 * tableRows x tableColumns.
 */
public class TableViewBean {

	private String string = "";
	private final Map<List<Integer>, String> tableContent = new HashMap<>();
	private int tableRows;
	private int tableColumns;

	public String getString() {
		return this.string;
	}

	public void setString(String newString) {
		this.string = newString;
	}

	public String getTableContent(int row, int column) {
		return this.tableContent.get(List.of(row, column));
	}

	public void setTableContent(int row, int column, String text) {
		this.tableContent.put(List.of(row, column), text);
	}

	public int getTableRows() {
		return this.tableRows;
	}

	public void setTableRows(int newTableRows) {
		this.tableRows = newTableRows;
	}

	public int getTableColumns() {
		return this.tableColumns;
	}

	public void setTableColumns(int newTableColumns) {
		this.tableColumns = newTableColumns;
	}
}
