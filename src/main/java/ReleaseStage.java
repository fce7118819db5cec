// skeleton: generated from its callers; fill in every body marked unwritten.

public class ReleaseStage {
	static ReleaseStage LIVE;
	static ReleaseStage WTWIP;

	public ReleaseStage() {
	}
}
