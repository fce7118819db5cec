// skeleton: generated from its callers; fill in every body marked unwritten.

public class Player {
	String accountName;
	int ambientSoundRadius;
	int ambientSoundRepeats;
	int ambientSoundVolume;
	int collisionPlane;
	int currentHealth;
	int extraFlag;
	int forcedDirection;
	PlayerDef getDefinition;
	Object getGameRegion;
	String getName;
	int getTeam;
	boolean hasPendingMove;
	long id;
	int interactingEntity;
	boolean isFriend;
	int lastTick;
	int level;
	int levelValue;
	int linkedCount;
	int maxHealth;
	int movementSpeed;
	int[] movementTypes;
	int[] pathX;
	int[] pathY;
	int pendingDirection;
	int pendingSteps;
	boolean pendingUpdate;
	int pendingX;
	int pendingY;
	int primaryFlag;
	int range;
	int secondaryFlag;
	Settings settings;
	SpotAnimContext[] spots;
	int statusFlag;
	VarpState varpState;
	boolean visible;
	Yaw yaw;

	Player() {
	}

	Player(Object p0) {
		throw new UnsupportedOperationException("unwritten: Player.Player");
	}

	void appendPathPoint(int p0, int p1, byte p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Player.appendPathPoint");
	}

	int boundSize(int p0) {
		throw new UnsupportedOperationException("unwritten: Player.boundSize");
	}

	String buildName(boolean p0, short p1) {
		throw new UnsupportedOperationException("unwritten: Player.buildName");
	}

	void faceDirection(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Player.faceDirection");
	}

	TimedLabel getCurrentMarker() {
		throw new UnsupportedOperationException("unwritten: Player.getCurrentMarker");
	}

	String getNameWithTitle(boolean p0, short p1) {
		throw new UnsupportedOperationException("unwritten: Player.getNameWithTitle");
	}

	String getPlainName(boolean p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Player.getPlainName");
	}

	int getPosition(short p0) {
		throw new UnsupportedOperationException("unwritten: Player.getPosition");
	}

	WorldTransform getWorldTransform() {
		throw new UnsupportedOperationException("unwritten: Player.getWorldTransform");
	}

	void move(int p0, int p1, byte p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Player.move");
	}

	void refresh() {
		throw new UnsupportedOperationException("unwritten: Player.refresh");
	}

	void resize(int p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: Player.resize");
	}

	void setChatMessage(String p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Player.setChatMessage");
	}

	void setDirection(int p0, boolean p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Player.setDirection");
	}

	void setPosition(Vector3f p0) {
		throw new UnsupportedOperationException("unwritten: Player.setPosition");
	}

	void updateMove(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Player.updateMove");
	}
}
