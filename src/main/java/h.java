/**
 * Keeps mesh geometry behind native methods, while the mesh's emitter and effector objects stay in
 * Java. The mesh constructor packs emitter vertex indices, effector skins and billboard records
 * into int arrays and passes them with the raw mesh arrays to native U. finish has engine.mp()
 * fill the static buffer ja.au and copies the results back into those emitter and effector
 * objects; render reads screen bounds back from ja.ar the same way. lock and unlock use the
 * inherited busy flag only when engine.ap is above 1, and finalize queues a pending callback while
 * nativeid is nonzero.
 */
public class h extends ModelToolkit implements BatchedCallback {

	/**
	 * Every delegated draw, pick, copy and merge goes through engine.mp(), and engine.ap decides
	 * whether lock and unlock synchronize at all.
	 */
	ja	engine;
	ba		context;
	long			nativeid;
	/**
	 * Taken straight from the mesh so finish writes transformed values into those same objects;
	 * both stay null when built from the engine alone, and finish then skips them.
	 */
	EmissiveTriangle[]	emitters;
	EffectiveVertex[]	effectors;

	public native void bp( int x, int y, int z );

	/**
	 * Builds an instance with no mesh: context is null and emitters and effectors stay null, so
	 * getEmitters and getEffectors return null and finish reads nothing back.
	 */
	h( ja ex ) {
		engine = ex;
		context = null;
		ba( ex );
	}

	h( ja ex, ba context, Mesh mesh, int col, int light, int ambient, int contrast ) {
		engine = ex;
		this.context = context;
		emitters = mesh.emitters;
		effectors = mesh.effectors;
		// A null emitter or effector array counts as zero, so the packing loops below do nothing
		// for it.
		int faceLabelCount = mesh.emitters == null ? 0 : mesh.emitters.length;
		int effectCount = mesh.effectors == null ? 0 : mesh.effectors.length;
		int j2 = 0;
		// Three vertex indices per emitter, then one skin per effector; for 2 emitters and 1
		// effector the array is A0,B0,C0,A1,B1,C1,skin0, length 7. U gets the two counts
		// separately so it can split the array.
		int [] faceLabels = new int[faceLabelCount * 3 + effectCount];
		for ( int i1 = 0; i1 < faceLabelCount; i1++ ) {
			faceLabels[j2++] = emitters[i1].vertexA;
			faceLabels[j2++] = emitters[i1].vertexB;
			faceLabels[j2++] = emitters[i1].vertexC;
		}
		for ( int i1 = 0; i1 < effectCount; i1++ ) {
			faceLabels[j2++] = effectors[i1].skin;
		}
		int billboardCount = mesh.billboards == null ? 0 : mesh.billboards.length;
		// Eight slots per billboard: the first loop writes seven-int records back to back and the
		// second appends all layers after them, so with 2 billboards indices 0 to 13 are records
		// and 14 and 15 are layers.
		int[] billboards = new int[billboardCount * 8];
		int k2 = 0;
		for ( int i1 = 0; i1 < billboardCount; i1++ ) {
			Billboard billboard = mesh.billboards[i1];
			BillboardType billboardType = BillboardLoader.loadBillBoard( billboard.type, 1637805512 );
			billboards[k2++] = billboard.face;
			billboards[k2++] = billboardType.position;
			billboards[k2++] = billboardType.sv_position;
			billboards[k2++] = billboardType.textureId;
			billboards[k2++] = billboardType.width;
			billboards[k2++] = billboardType.height;
			// clamped is stored as -1 when true and 0 when false.
			billboards[k2++] = billboardType.clamped ? -1 : 0;
		}
		for ( int i1 = 0; i1 < billboardCount; i1++ ) {
			Billboard billboard = mesh.billboards[i1];
			billboards[k2++] = billboard.layer;
		}
		// Arguments must follow U's parameter order exactly; faceLabelCount fills the emitterCount
		// slot, not the length of faceLabels.
		U( ex, context, mesh.numVertices, mesh.maxIndex, mesh.verticesX, mesh.verticesY, mesh.verticesZ, mesh.vertexSkins, mesh.triangleIdentifiers, mesh.numFaces, mesh.facesA, mesh.facesB, mesh.facesC, mesh.facesType, mesh.facesPriority, mesh.facesAlpha, mesh.facesTexture, mesh.facesColor, mesh.facesMaterial, mesh.facesSkins, mesh.priority, mesh.faceShading, mesh.numTextures, mesh.textureMappings, mesh.textureMappingP, mesh.textureMappingM, mesh.textureMappingN, mesh.textureScaleX, mesh.textureScaleY, mesh.textureScaleZ, mesh.textureRotation, mesh.textureDirection, mesh.textureSpeed, mesh.textureTransU, mesh.textureTransV, faceLabels, faceLabelCount, effectCount, col, light, ambient, contrast, billboards );
	}

	native void U( ja engine, ba context, int vertexCount, int maxIndex, int[] verticesX, int[] verticesY, int[] verticesZ, int[] vertexSkins, short[] triangleIdentifiers, int faceCount, short[] facesA, short[] facesB, short[] facesC, byte[] facesType, byte[] facesPriority, byte[] facesAlpha, short[] facesTexture, short[] facesColor, short[] facesMaterial, int[] facesSkins, byte faceDrawPriority, short[] faceShading, int materialCount, byte[] textureMappings, short[] textureMappingP, short[] textureMappingM, short[] textureMappingN, int[] textureScaleX, int[] textureScaleY, int[] textureScaleZ, byte[] textureRotation, byte[] textureDirection, int[] textureSpeed, int[] textureTransU, int[] textureTransV, int[] faceLabels, int emitterCount, int effectorCount, int col, int light, int ambient, int contrast, int[] billboards );

	native void ba( ja ref );

	@Override
	public void finalize() {
		if (nativeid != 0) {
			// Once nativeid is zero nothing is queued, so a zero id means this object leaves no
			// pending callback.
			CallbackBatcher.addPendingCallback( this, (byte) 112 );
		}
	}

	@Override
	public native void ma( boolean enabled );

	@Override
	public void finish( Matrix43f matrix ) {
		// ja.au is a static array shared by all instances, so its values are copied out right
		// after the transform fills them.
		applyTransform( ja.au, matrix );
		// the transformed points come back in emitter order, then effector order
		int i = 0;
		if (emitters != null) {
			for (int i2 = 0; i2 < emitters.length; i2++) {
				EmissiveTriangle triangle = emitters[i2];
				// Each emitter takes nine consecutive ints in this fixed order, so effector values
				// start at nine times the emitter count; with 2 emitters the first effector reads
				// index 18.
				triangle.alpha = ja.au[i++];
				triangle.texture = ja.au[i++];
				triangle.sideC = ja.au[i++];
				triangle.sideA = ja.au[i++];
				triangle.keyIndex = ja.au[i++];
				triangle.shade = ja.au[i++];
				triangle.sideB = ja.au[i++];
				triangle.colorIndex = ja.au[i++];
				triangle.groupId = ja.au[i++];
			}
		}
		if (effectors != null) {
			for (int i2 = 0; i2 < effectors.length; i2++) {
				EffectiveVertex v = effectors[i2];
				EffectiveVertex v2 = v;
				// When an effector links to a nextVertex, the weights go to that vertex while the
				// matrix stays on the original effector.
				if (v.nextVertex != null) {
					v2 = v.nextVertex;
				}
				if (v.matrix == null) {
					// Allocated on first use and kept, then overwritten from the given matrix on
					// every finish.
					v.matrix = new Matrix4f();
				}
				v.matrix.setFrom( matrix );
				// Three ints per effector, stored as weightC, weightB, weightA in that order.
				v2.weightC = ja.au[i++];
				v2.weightB = ja.au[i++];
				v2.weightA = ja.au[i++];
			}
		}
	}

	void applyTransform( int[] result, Matrix43f matrix ) {
		// This model is the source and result is the output buffer that finish then reads.
		engine.mp().renderShadow( this, result, matrix );
	}

	@Override
	public ModelToolkit copy( byte type, int overlap, boolean copyAlphaA ) {
		return engine.mp().allocateHandle( this, type, overlap, copyAlphaA );
	}

	@Override
	public native void KA( int i );

	native void gy( h a, h b, int overlap, boolean details, boolean copyAlphaA );

	public native boolean es();

	@Override
	public void flush() {
	}

	@Override
	public native void f( int i );

	@Override
	public native void S( int i );

	@Override
	public native void t( int i );

	public native int cm();

	@Override
	public native void ia( int _sin, int _cos, int y );

	@Override
	public native void wa();

	@Override
	public native void pa( int verticalOffset, int y, FloorToolkit floorA, FloorToolkit floorB, int transitionMode, int origin, int rotationIndex );

	@Override
	void lock() {
		// Synchronizes only when engine.ap is above 1; otherwise lock and unlock do nothing. A
		// caller waits on this object until busy clears, an InterruptedException is swallowed so
		// the loop checks again, and the winner sets busy before leaving the monitor.
		if (engine.ap > 1) {
			synchronized (this) {
				while (busy) {
					try {
						wait();
					} catch (InterruptedException e) {
					}
				}
				busy = true;
			}
		}
	}

	@Override
	public void intersectsMatrix( Matrix43f modelViewMatrix, int groupId, boolean includeLines ) {
		// The matrix owned by engine.mp() is reused as scratch, so its previous contents are
		// overwritten; its m array goes to native aa with groupId and includeLines as the other
		// arguments.
		Matrix4f mat = engine.mp().matrix;
		mat.setFrom( modelViewMatrix );
		aa( mat.m, groupId, includeLines );
	}

	@Override
	native boolean ea();

	@Override
	void updateVertices( int i, int[] foci, int _sin, int _cos, int q0, int q1, boolean cacheData ) {
		// nativeid is put first and the remaining arguments follow in their original order.
		J( nativeid, i, foci, _sin, _cos, q0, q1, cacheData );
	}

	public native int cq();

	@Override
	public native void EA( int level );

	@Override
	native void w( int includedRangeStart, int includedRangeEnd, int pickingEffectors, int forceIntersect );

	@Override
	native void ka();

	public native boolean eo();

	public native void br( int q, int w, int e );

	@Override
	public void render( Matrix43f mat, BoundingBox bounds, int roughRender ) {
		// With null bounds no output array is passed and nothing is written back.
		if (bounds == null) {
			engine.mp().drawModel( this, mat, null, roughRender );
		} else {
			// Slot 5 is cleared first so enabled ends up false unless drawModel writes a nonzero
			// value there; slots 0 to 4 map to startX, startY, endX, endY and radius.
			ja.ar[5] = 0;
			engine.mp().drawModel( this, mat, ja.ar, roughRender );
			bounds.startX = ja.ar[0];
			bounds.startY = ja.ar[1];
			bounds.endX = ja.ar[2];
			bounds.endY = ja.ar[3];
			bounds.radius = ja.ar[4];
			bounds.enabled = ja.ar[5] != 0;
		}
	}

	@Override
	public boolean intersects( int mouseX, int mouseY, Matrix43f mat, boolean checkAlphaPixels, int params ) {
		return engine.mp().intersects( this, mouseX, mouseY, mat, checkAlphaPixels );
	}

	@Override
	public native int N();

	@Override
	public native int n();

	@Override
	public native int ya();

	@Override
	public native int m();

	native boolean bf();

	@Override
	public native int AA();

	@Override
	public native int ha();

	@Override
	public native void p( int level );

	@Override
	public native void oa( int q, int w, int e );

	@Override
	public native int Z();

	@Override
	public native byte[] ao();

	@Override
	public native void X( short _x, short _z );

	@Override
	public void setBytes( byte q, byte[] w ) {
		IA( q, w );
	}

	native void IA( byte q, byte[] w );

	@Override
	public native void W( short _x, short _z );

	@Override
	public native void PA( int _sin, int _cos, int width, int height );

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public native boolean i();

	@Override
	public native boolean u();

	public native void bb( int ambient, int contrast, int forceColor );

	@Override
	public EffectiveVertex[] getEffectors() {
		return effectors;
	}

	@Override
	public void merge( ModelToolkit model, int x, int y, int z,
	boolean flag ) {
		// This model goes first and the other model second to renderPolygon, with the offset and
		// flag unchanged.
		engine.mp().renderPolygon( this, model, x, y, z, flag );
	}

	@Override
	public native ToolkitScope ga( ToolkitScope node );

	public native int ag();

	public native void bj( int speed );

	public native void ac( int alpha );

	public native void bw( int alpha );

	public native void bg( int alpha );

	public native void by( int alpha );

	public native int dd();

	public native ToolkitScope cr( ToolkitScope node );

	public native int cb();

	public native int cf();

	public native void bi();

	public native void bm();

	public native void bv( int to, int pipelinePass, int forceNoCull );

	public native void bl( int start, int end, int params );

	public native void df( int pickingEffectors );

	public native void bh( int x, int y, FloorToolkit mesh, FloorToolkit modelHits, int vertexX, int vertexY, int vertexZ );

	public native int native_do();

	public native int av();

	public native void a( boolean autoUpdate );

	@Override
	public native int YA();

	native void bs();

	native void bx();

	public native int ar();

	native void cl( int index, int x, int y, int params );

	native void ch( int index, int id, int effects, int params );

	native void co( int min, int max, int c, int params );

	native void ci( int pickingEffectors, int _sin, int _cos, int h );

	public native int de();

	@Override
	native void e( int a, int[] b, int c, int e, int d, boolean r, int g, int[] balance );

	native void aa( float[] array, int length, boolean includeAlpha );

	@Override
	public native int c();

	public native ToolkitScope cv( ToolkitScope node );

	public native void bu( int flags );

	public native void en( int flags );

	native boolean bz();

	public native int cs();

	native void bn( int a, int[] b, int c, int e, int d, boolean r, int g, int[] balance );

	public native void bo();

	public native int ce();

	public native int dt();

	public native int dh();

	public native int dm();

	public native int dl();

	public native int du();

	public native int dg();

	@Override
	public EmissiveTriangle[] getEmitters() {
		return emitters;
	}

	@Override
	public native int o();

	public native void dj( int _flag );

	public native void dw( int _flag );

	public native int dp();

	public native int dv();

	public native int dc();

	public native void dn( short x, short z );

	public native byte[] da();

	public native void ds( short x, short z );

	public native void eb( int speed );

	public native void di( short x, short z );

	public native void dq( short x, short z );

	native void J( long nativeid, int geometryGroup, int[] foci, int effectorFoci, int x, int y, int z, boolean flag );

	public native void dk( short x, short z );

	public native void dz( int includedRangeStart, int includedRangeEnd, int pipelinePass, int forceNoCull );

	public native void db( int includedRangeStart, int includedRangeEnd, int pickingEffectors, int forceIntersect );

	public native void ez( int includedRangeStart, int includedRangeEnd, int pickingEffectors, int forceIntersect );

	native void BA( h a, h b, int overlap, boolean details, boolean copyAlphaA );

	public native boolean ef();

	public native int dx();

	@Override
	public native void Q( int level );

	public native void ex( int mode2 );

	@Override
	public native int RA();

	public native void et( int value );

	native void bk();

	public native int cn();

	public native ToolkitScope cc( ToolkitScope node );

	@Override
	void unlock() {
		// Uses the same engine.ap check as lock so the two stay paired; notifyAll wakes every
		// thread waiting in lock, and each one rechecks busy.
		if (engine.ap > 1) {
			synchronized (this) {
				busy = false;
				notifyAll();
			}
		}
	}

	native void fc( ja ctx );

	native void gh( long nativeid, int geometryGroup, int[] foci, int effectorFoci, int x, int y, int z, boolean flag );

	public native boolean ei();

	native void gk( float[] array, int length, boolean copyAlphaA );

	native void gb( float[] array, int length, boolean reverseWinding );

	native void gd( byte q, byte[] w );
}
