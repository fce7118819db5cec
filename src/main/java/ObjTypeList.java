// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjTypeList {
	int count;
	Language language;
	Js5 modelArchive;
	AdvancedMemoryCache modelCache;
	int modelFeatures;

	public ObjTypeList() {
	}

	void clearObjCache() {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.clearObjCache");
	}

	SpriteToolkit getSprite(Toolkit p0, int p1, int p2, int p3, int p4, int p5, PlayerDef p6) {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.getSprite");
	}

	SpriteToolkit getSprite(Toolkit p0, Toolkit p1, int p2, int p3, int p4, int p5, boolean p6, boolean p7, int p8, FontToolkit p9, PlayerDef p10, int p11) {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.getSprite");
	}

	static int handleOpcode220(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ObjTypeList.handleOpcode220");
	}

	ObjType list(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.list");
	}

	void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.setRenderFlags");
	}
}
