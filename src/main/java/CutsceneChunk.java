/**
 * A ChainNode carrying nine int fields, each zero until assigned elsewhere.
 */
public class CutsceneChunk extends ChainNode {
	int byteA;
	int byteB;
	int flagsA;
	int flagsB;
	int group;
	int typeA;
	int typeB;
	int widgetIndexHigh;
	int widgetIndexLow;

	public CutsceneChunk() {
	}
}
