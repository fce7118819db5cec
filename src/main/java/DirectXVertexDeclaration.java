import jagdx.IDirect3DDevice;

/**
 * The device's vertex declaration for vertex streams laid out as the given levels say: stream i
 * holds streams[i]'s entries one after the other. Positions and normals are three floats,
 * colours four bytes, texture coordinates two floats.
 */
public class DirectXVertexDeclaration implements VertexDeclaration {
	long handle;

	DirectXVertexDeclaration() {
	}

	DirectXVertexDeclaration(DirectXToolkit toolkit, PackedLevels[] streams) {
		// A first pass counts the elements to size the array.
		int elementCount = 0;
		for (int stream = 0; stream < streams.length; stream++)
			elementCount += streams[stream].getCount();
		// Four ints an element: stream, byte offset, data type, usage.
		int[] elements = new int[elementCount * 4];
		int element = 0;
		for (int stream = 0; stream < streams.length; stream++) {
			// Offsets restart at 0 for each stream, since each stream has its own layout.
			int offset = 0;
			for (int index = 0; index < streams[stream].getCount(); index++) {
				LevelValue entry = streams[stream].getEntry(index);
				int type;
				int usage;
				int size;
				if (entry == LevelValue.POSITION) {
					type = 2;
					usage = 0;
					// Twelve bytes: three 4-byte floats.
					size = 12;
				} else if (entry == LevelValue.NORMAL) {
					type = 2;
					usage = 3;
					size = 12;
				} else if (entry == LevelValue.COLOUR) {
					type = 4;
					usage = 10;
					size = 4;
				} else {
					// Any other entry is taken as texture coordinates: eight bytes, two floats.
					type = 1;
					usage = 5;
					size = 8;
				}
				elements[element++] = stream;
				elements[element++] = offset;
				elements[element++] = type;
				elements[element++] = usage;
				// For example, position, colour and texture coordinates get offsets 0, 12 and 16,
				// a 24-byte vertex.
				offset += size;
			}
		}
		handle = IDirect3DDevice.CreateVertexDeclaration(toolkit.device, elements);
	}
}
