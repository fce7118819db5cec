// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundGroupLoader {
	static Js5 modelArchive;

	public SoundGroupLoader() {
	}
}
