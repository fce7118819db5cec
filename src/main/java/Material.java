/**
 * Holds the render settings of one material and fills them by decoding a Packet in decodeRS3.
 * Fields are read in a fixed order, and flag bits decide which optional values follow. Many values
 * are read and dropped only to keep the stream aligned. getSize turns a size code into a pixel
 * dimension.
 */
public class Material {
	public int id;

	public Material(int id) {
		this.id = id;
	}

	public boolean repeatS;
	public boolean repeatT;
	public boolean cubiod;
	public byte effectId;
	public int effectParam2;
	public int effectCombine;
	public byte effectParam1;
	public byte brightness;
	public byte shadowFactor;
	public byte mipmapping;
	public boolean skipTriangles;
	public boolean isDetailMaterial;
	public short color;
	public byte blendingMode;
	public byte speedU, speedV;
	public boolean hdr;
	public TextureBlending blending;
	public boolean textured;
	public int size;
	public boolean unusedFlag;
	public boolean fliped;

	public void decodeRS3(int id, Packet stream) {
		stream.readByte();
		// The byte is masked to an unsigned value so that codes 0 to 4 reach getSize. Any other
		// code throws IllegalArgumentException and stops the decode.
		this.size = getSize(stream.readByte() & 0xFF);
		int textureFlags = stream.readInt();
		textured = (textureFlags & 0x1) != 0;
		boolean doubleSided = (textureFlags & 0x2) != 0;
		cubiod = (textureFlags & 0x10) != 0;
		int dirs = stream.readByte();
		// The low three bits hold the S mode and the next three bits hold the T mode, and only a
		// value of 1 counts as repeating. For example, dirs 0x09 sets both flags.
		repeatS = (dirs & 0x7) == 1;
		repeatT = ((dirs >> 3) & 0x7) == 1;
		int properties = stream.readInt();
		// These optional blocks must be consumed in exactly this order even though their values
		// are discarded, or every later field would be read from the wrong offset.
		if ((properties & 0x10) != 0) {
			stream.readFloat();
			stream.readFloat();
		}

		if (doubleSided) {
			stream.readFloat();
		}

		if ((properties & 0x20) != 0) {
			stream.readInt();
		}

		if ((properties & 0x40) != 0) {
			stream.readInt();
		}

		if ((properties & 0x80) != 0) {
			stream.readInt();
		}

		if ((properties & 0x100) != 0) {
			stream.readInt();
		}

		if ((properties & 0x200) != 0) {
			stream.readInt();
		}

		hdr = stream.readByte() == 1;
		stream.readByte();
		stream.readByte();
		blending = TextureBlending.get(stream.readByte());
		// blendingMode is read only for ONE; otherwise it keeps its earlier value.
		if (blending == TextureBlending.ONE) {
			blendingMode = stream.readByte();
		}
		int speeds = stream.readByte();
		if ((speeds & 1) != 0) {
			speedU = stream.readByte();
		}
		if ((speeds & 2) != 0) {
			speedV = stream.readByte();
		}
		boolean diffuseEffects = stream.readByte() == 1;
		// The effect block follows only when the flag byte is exactly 1; otherwise the effect
		// fields are left untouched.
		if (diffuseEffects) {
			effectId = stream.readByte();
			effectParam1 = stream.readByte();
			effectParam2 = stream.readInt();
			effectCombine = stream.readByte();
			stream.readByte();
			mipmapping = stream.readByte();
			skipTriangles = stream.readByte() == 1;
			isDetailMaterial = stream.readByte() == 1;
			brightness = stream.readByte();
			shadowFactor = stream.readByte();
			color = (short) stream.readShort();
		}
	}

	/**
	 * Each code doubles the previous size starting from 64, so code 2 gives 256.
	 */
	public static int getSize(int i) {
		if (i == 0) {
			return 64;
		} else if (i == 1) {
			return 128;
		} else if (i == 2) {
			return 256;
		} else if (i == 3) {
			return 512;
		} else if (i == 4) {
			return 1024;
		}
		throw new IllegalArgumentException(
				"Could not identify size by id:" + i);
	}
}
