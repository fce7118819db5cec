/**
 * A layout of vertex streams for OpenGLXToolkit: stream i holds streams[i]'s entries one after the
 * other, a position and a normal three floats, a colour four bytes, a texture coordinate two
 * floats. For each entry it keeps the stream, the kind and the byte offset; for each stream the
 * stride.
 */
public class VersionXGLVertexDeclaration implements VertexDeclaration {
	int[] elementStreams;
	LevelValue[] elementKinds;
	int[] elementOffsets;
	int[] strides;

	VersionXGLVertexDeclaration(PackedLevels[] streams) {
		int elementCount = 0;
		for (PackedLevels stream : streams) {
			elementCount += stream.getCount();
		}
		elementStreams = new int[elementCount];
		elementKinds = new LevelValue[elementCount];
		elementOffsets = new int[elementCount];
		strides = new int[streams.length];
		int element = 0;
		for (int stream = 0; stream < streams.length; stream++) {
			for (int index = 0; index < streams[stream].getCount(); index++) {
				LevelValue kind = streams[stream].getEntry(index);
				elementStreams[element] = stream;
				elementKinds[element] = kind;
				// An entry's offset is the stream's stride so far, taken before this entry's size
				// is added.
				elementOffsets[element] = strides[stream];
				// Kinds other than COLOUR and TEXCOORD take 12 bytes. POSITION, COLOUR, TEXCOORD
				// gives offsets 0, 12 and 16 and a stride of 24.
				strides[stream] += kind == LevelValue.COLOUR ? 4 : kind == LevelValue.TEXCOORD ? 8 : 12;
				element++;
			}
		}
	}
}
