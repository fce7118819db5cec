// skeleton: generated from its callers; fill in every body marked unwritten.

public class MusicArchives {
	static Js5 musicArchive;

	public MusicArchives() {
	}
}
