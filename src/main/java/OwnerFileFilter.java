import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter whose result follows the owner's directory mode: in that mode only
 * directories pass, and otherwise every file passes.
 */
public class OwnerFileFilter extends FileFilter {

	FileFilterOwner outer;
	FileFilterOwner owner;

	@Override
	public boolean accept(File file) {
		if (this.owner.isDirectoryMode() && file.isDirectory()) {
			return true;
		} else {
			return !this.owner.isDirectoryMode();
		}
	}

	@Override
	public String getDescription() {
		return null;
	}

	OwnerFileFilter(FileFilterOwner outer, FileFilterOwner owner) {
		this.outer = outer;
		this.owner = owner;
	}

}
