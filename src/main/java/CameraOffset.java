public class CameraOffset {
	static int lookAtTileX;
	int uid;
	int[] models;
	short[] recolours;
	short[] retextures;

	CameraOffset() {
	}

	/**
	 * A loc's customisation (LOC_CUSTOMISE): the models of its shape and the recolour and retexture
	 * targets that replace its type's (LocType.getShapeModel); null arrays keep the type's.
	 */
	CameraOffset(int uid, int[] models, short[] recolours, short[] retextures) {
		this.uid = uid;
		// The arrays are kept by reference, so later changes by the caller show through here.
		this.models = models;
		this.recolours = recolours;
		this.retextures = retextures;
	}
}
