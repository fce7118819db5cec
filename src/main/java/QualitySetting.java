// skeleton: generated from its callers; fill in every body marked unwritten.

public class QualitySetting {

	public QualitySetting() {
	}

	int getQualityValue() {
		throw new UnsupportedOperationException("unwritten: QualitySetting.getQualityValue");
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: QualitySetting.getValue");
	}
}
