// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItemProcessor {

	public MenuItemProcessor() {
	}

	static void process(MenuItemNode p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: MenuItemProcessor.process");
	}
}
