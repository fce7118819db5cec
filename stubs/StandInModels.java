// Stand-in for the game's models, which aren't here: one small box in the models archive of the
// stand-in cache, encoded in the format Mesh.decode reads, for the locs to share.

/**
 * Model 0 of the models archive (BoundsHolder.js5Archive7: group = model id, file 0): a box 128
 * wide, 256 high and 128 deep standing on its origin (y from -256 up to 0), its faces flat shaded
 * and wound so that (B - A) x (C - A) points out of the box.
 */
public class StandInModels {
	/** The models archive. */
	static final int MODELS = 7;
	static final int BOX = 0;
	/** The box's half width and depth, and its height. */
	static final int HALF_WIDTH = 64, HEIGHT = 256;
	/** HSL colours: the top (light grey), the sides facing x (brown) and the sides facing z (tan). */
	static final int TOP_HSL = 0 << 10 | 0 << 7 | 90, X_SIDE_HSL = 7 << 10 | 4 << 7 | 40, Z_SIDE_HSL = 7 << 10 | 3 << 7 | 60;

	static void putModels(StandInCache cache) {
		cache.putGroup(MODELS, BOX, null, StandInCache.GZIP, box());
	}

	/** Mesh's file: version 13, flags 1 (face types), the counts, priority 0, vertices, faces, types. */
	static byte[] box() {
		int[][] vertices = {
			{ -HALF_WIDTH, -HEIGHT, -HALF_WIDTH }, { HALF_WIDTH, -HEIGHT, -HALF_WIDTH }, { HALF_WIDTH, -HEIGHT, HALF_WIDTH }, { -HALF_WIDTH, -HEIGHT, HALF_WIDTH },
			{ -HALF_WIDTH, 0, -HALF_WIDTH }, { HALF_WIDTH, 0, -HALF_WIDTH }, { HALF_WIDTH, 0, HALF_WIDTH }, { -HALF_WIDTH, 0, HALF_WIDTH } };
		int[][] faces = {
			{ 0, 1, 2, TOP_HSL }, { 0, 2, 3, TOP_HSL }, { 4, 6, 5, TOP_HSL }, { 4, 7, 6, TOP_HSL },
			{ 0, 4, 5, Z_SIDE_HSL }, { 0, 5, 1, Z_SIDE_HSL }, { 3, 2, 6, Z_SIDE_HSL }, { 3, 6, 7, Z_SIDE_HSL },
			{ 0, 3, 7, X_SIDE_HSL }, { 0, 7, 4, X_SIDE_HSL }, { 1, 5, 6, X_SIDE_HSL }, { 1, 6, 2, X_SIDE_HSL } };
		Packet packet = new Packet(7 + vertices.length * 6 + faces.length * 9);
		packet.writeByte(13);
		packet.writeByte(1);
		packet.writeShort(vertices.length);
		packet.writeShort(faces.length);
		packet.writeByte(0);
		for (int[] vertex : vertices) {
			packet.writeShort(vertex[0]);
			packet.writeShort(vertex[1]);
			packet.writeShort(vertex[2]);
		}
		for (int[] face : faces) {
			packet.writeShort(face[0]);
			packet.writeShort(face[1]);
			packet.writeShort(face[2]);
			packet.writeShort(face[3]);
		}
		for (int face = 0; face < faces.length; face++) {
			packet.writeByte(1);
		}
		return packet.data;
	}
}
