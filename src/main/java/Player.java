// skeleton: generated from its callers; fill in every body marked unwritten.

public class Player extends GameActor {
	String accountName;
	int ambientSoundRadius;
	int ambientSoundRepeats;
	int ambientSoundVolume;
	int currentHealth;
	int forcedDirection;
	PlayerDef getDefinition;
	String getName;
	int getTeam;
	boolean hasPendingMove;
	boolean isFriend;
	int levelValue;
	int linkedCount;
	int maxHealth;
	int[] movementTypes;
	int pendingDirection;
	boolean pendingUpdate;
	int pendingX;
	int pendingY;
	int primaryFlag;
	int range;
	int secondaryFlag;
	Settings settings;
	VarpState varpState;

	Player(GameRegion p0) {
		super(p0);
		throw new UnsupportedOperationException("unwritten: Player.Player");
	}

	void appendPathPoint(int p0, int p1, byte p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Player.appendPathPoint");
	}

	String buildName(boolean p0, short p1) {
		throw new UnsupportedOperationException("unwritten: Player.buildName");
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

	void move(int p0, int p1, byte p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Player.move");
	}

	void setChatMessage(String p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Player.setChatMessage");
	}

	void decodeAppearance(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Player.decodeAppearance");
	}

	void updateMove(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Player.updateMove");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Player.getTileBounds");
	}

	CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Player.createCastedEntity");
	}

	boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Player.isBlockedBy");
	}

	boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: Player.canMoveTo");
	}

	void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: Player.updateTransform");
	}

	void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: Player.updateState");
	}

	void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Player.prepareModel");
	}

	boolean shouldDisplayChat(int p0) {
		throw new UnsupportedOperationException("unwritten: Player.shouldDisplayChat");
	}

	MessageData getMessageInfo(int p0) {
		throw new UnsupportedOperationException("unwritten: Player.getMessageInfo");
	}

	int getBasId(byte p0) {
		throw new UnsupportedOperationException("unwritten: Player.getBasId");
	}

	int getRenderId(int p0) {
		throw new UnsupportedOperationException("unwritten: Player.getRenderId");
	}
}
