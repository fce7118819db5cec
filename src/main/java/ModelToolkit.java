/**
 * A model made by a toolkit from a Mesh (Toolkit.createModel): h for the native toolkits,
 * JavaModelToolkit for the Java renderer. Angles are in 16384 units a turn; y points down.
 */
public abstract class ModelToolkit {
	boolean busy;
	/** Whether the mouse can pick the actor the model is drawn for by it (NPC, Player.isBlockedBy). */
	boolean pickable = true;

	public ModelToolkit() {
	}

	/** The lowest z of the model's vertices. */
	abstract int AA();

	/** Turns the model about the z axis. */
	abstract void EA(int angle);

	/** Sets the model's flags (m). */
	abstract void KA(int flags);

	/** The distance of the farthest vertex from the origin. */
	abstract int N();

	/** Draws the faces toward the colour (hue, saturation, lightness) by amount. */
	abstract void PA(int hue, int saturation, int lightness, int amount);

	/** The lowest x of the model's vertices. */
	abstract int RA();

	/** Gives every face of material from the material to. */
	abstract void W(short from, short to);

	/** Gives every face of colour from the colour to. */
	abstract void X(short from, short to);

	/** The lowest y of the model's vertices: its top. */
	abstract int YA();

	/** The faces' alphas. */
	abstract byte[] ao();

	/** Fades the faces' alphas (baseAlphas, as ao gave them) by opacity. */
	abstract void setBytes(byte opacity, byte[] baseAlphas);

	/** Moves the vertices of the labels in labelMask by matrix, or by its inverse. */
	abstract void intersectsMatrix(Matrix43f matrix, int labelMask, boolean inverse);

	/** A copy the caller may change, with the given flags. */
	abstract ModelToolkit copy(byte kind, int flags, boolean temporary);

	abstract void e(int value, int[] values, int value2, int value3, int value4, boolean flag, int value5, int[] values2);

	abstract boolean ea();

	/** Turns the model about the y axis. */
	abstract void f(int angle);

	/** The floor scope the model blends into the floors with. */
	abstract ToolkitScope ga(ToolkitScope scope);

	/**
	 * Placed by finish; call finish for the current matrix before reading where they are.
	 */
	abstract EmissiveTriangle[] getEmitters();

	/**
	 * Placed by finish, as the emitters are.
	 */
	abstract EffectiveVertex[] getEffectors();

	/** The highest z of the model's vertices. */
	abstract int ha();

	/** Whether any face is see-through. */
	abstract boolean i();

	/** Moves the model by (x, y, z). */
	abstract void ia(int x, int y, int z);

	/** Whether the screen point (x, y) lies on the model drawn through matrix. */
	abstract boolean intersects(int x, int y, Matrix43f matrix, boolean checkAlpha, int unused);

	/** Whether the model can be drawn yet. */
	abstract boolean isReady();

	abstract void ka();

	abstract void lock();

	/** The model's flags. */
	abstract int m();

	/** Lets the model share lighting with a neighbouring model at (x, y, z) from it. */
	abstract void merge(ModelToolkit other, int x, int y, int z, boolean flag);

	/** The distance of the farthest vertex from the y axis. */
	abstract int n();

	/** The highest y of the model's vertices: its bottom. */
	abstract int o();

	/** Scales the model by x/128, y/128 and z/128. */
	abstract void oa(int x, int y, int z);

	/** Finishes what the model has queued. */
	abstract void flush();

	/** Draws the model through matrix and the toolkit's camera; bounds receive its screen shape. */
	abstract void render(Matrix43f matrix, BoundingBox bounds, int roughRender);

	/** Moves the particle emitters and effectors to where matrix puts the model. */
	abstract void finish(Matrix43f matrix);

	/** Turns the model about the x axis. */
	abstract void t(int angle);

	/** Whether the faces' alphas may change from frame to frame. */
	abstract boolean u();

	abstract void unlock();

	abstract void updateVertices(int value, int[] values, int value2, int value3, int value4, int value5, boolean flag);

	abstract void w(int value, int value2, int value3, int value4);

	/** The highest x of the model's vertices. */
	abstract int ya();

	abstract void S(int value);

	abstract void wa();

	/** Fits the model, placed at (x, y, z), to the floor (LocType's contour type and height). */
	abstract void pa(int contourType, int contourHeight, FloorToolkit floor, FloorToolkit upperFloor, int x, int y, int z);

	abstract void p(int value);

	abstract int Z();

	abstract int c();

	abstract void Q(int value);
}
