public class FontSpecNode {

	public FontSpecNode() {
	}

	/**
	 * The metrics of font id (archive.getFile(id) of the font metrics archive, as FontLoader
	 * counts it), or null while the file is not there.
	 */
	static FontSpecification load(Js5 archive, int id) {
		byte[] data = archive.getFile(id);
		// A missing file gives null rather than an empty font.
		return data == null ? null : new FontSpecification(data);
	}
}
