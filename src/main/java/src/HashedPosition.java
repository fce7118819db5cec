/**
 * A level and x, y, z position whose precomputed hash is what hashCode returns; setSelectedWorld
 * acts only when NpcTypeList is ready.
 */
public class HashedPosition {

	int level;

	int yPos;

	int hash;

	int zPos;

	int xPos;

	@Override
	public int hashCode() {
		return hash;
	}

	HashedPosition(int hash, int yPos, int xPos, int zPos, int level) {
		this.hash = hash;
		this.yPos = yPos;
		this.xPos = xPos;
		this.zPos = zPos;
		this.level = level;
	}

	public static void setSelectedWorld(int index, int unused) {
		if (NpcTypeList.isReady(1115758552)) {
			if (ClientState.pendingIndex != index) {
				ClientState.lastId = -1L;
			}
			ClientState.pendingIndex = index;
			NpcTypeList.setClientState(3, 1054533652);
		}
	}
}
