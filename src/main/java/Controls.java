// skeleton: generated from its callers; fill in every body marked unwritten.

public class Controls {
	int settingSlot1;
	int settingSlot10;
	int settingSlot11;
	int settingSlot12;
	int settingSlot13;
	int settingSlot14;
	int settingSlot15;
	int settingSlot16;
	int settingSlot17;
	int settingSlot18;
	int settingSlot19;
	int settingSlot2;
	int settingSlot20;
	int settingSlot3;
	int settingSlot4;
	int settingSlot5;
	int settingSlot6;
	int settingSlot7;
	int settingSlot8;
	int settingSlot9;

	public Controls() {
	}

	void setControl(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Controls.setControl");
	}
}
