// skeleton: generated from its callers; fill in every body marked unwritten.

public class CurrentStage {
	Message message;
	int progress;

	public CurrentStage() {
	}
}
