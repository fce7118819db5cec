public class SettingsHolder {
	/** The client's varps (made with the type lists, LoadingStage.createTypeLists). */
	static VarProvider settings;

	public SettingsHolder() {
	}
}
