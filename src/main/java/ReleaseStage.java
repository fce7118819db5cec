/**
 * Two static release stages, LIVE and WTWIP, each null until assigned.
 */
public class ReleaseStage {
	static ReleaseStage LIVE;
	static ReleaseStage WTWIP;

	public ReleaseStage() {
	}
}
