package unnamed;

/** A tab of a tabbed list screen: the name shown and the value (a sort mode) its page loads with. */
public class TabInfo {

	public String name;
	public String value;

	/**
	 * Leaves name and value null until they are set.
	 */
	public TabInfo() {
	}

	public TabInfo(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
