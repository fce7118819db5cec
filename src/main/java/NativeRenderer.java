/**
 * Wraps a native renderer identified by the long nativeid and forwards drawing, shadow,
 * intersection, terrain, region and floor requests to native methods that take that handle as
 * their first argument. Model arguments are cast to h and floor arguments to NativeFloorToolkit so
 * that their own nativeid can be passed, and any other implementation throws ClassCastException.
 * Each Matrix43f argument is copied into the one shared matrix field, whose m array then goes to
 * native code, so these calls all reuse a single scratch matrix. Two pools of seven h objects,
 * built in the constructor, back allocateHandle. finalize queues the object with CallbackBatcher
 * under code 62 rather than releasing anything itself.
 */
public class NativeRenderer implements BatchedCallback
{
    long nativeid;
    ja context;
    Runnable thread;
    h[] primaryModels = new h[7];
    h[] secondaryModels = new h[7];
    Matrix4f matrix;

    /**
     * The projection is copied into the shared matrix immediately before wa reads matrix.m, so the
     * native call sees this call's matrix and not one left over from an earlier call.
     */
    void drawModel(ModelToolkit modelToolkit, Matrix43f perspectivematrix, int[] is, int i) {
        this.matrix.setFrom(perspectivematrix);
        wa(this.nativeid, ((h) modelToolkit).nativeid, this.matrix.m, is, i);
    }

    /**
     * Stores the calling thread in thread before initNative runs; the field is typed Runnable,
     * which Thread implements.
     */
    void bindThread() {
        thread = Thread.currentThread();
        initNative();
    }

    /**
     * Slot i picks index i - 1 in both pools, so i = 3 returns primaryModels[2] filled together
     * with secondaryModels[2]. Every call with the same slot hands back the same object and
     * refills it. Any other slot value (0, negative or above 7) gets one freshly built h. After gy
     * has filled the pair, the emitters and effectors fields are copied from the source model onto
     * the returned primary.
     */
    ModelToolkit allocateHandle(h nativemodel, byte i, int flags, boolean bool) {
        h secondary;
        h primary;
        boolean pooled = false;
        // slots 1..7 reuse the pooled models, anything else gets a fresh one
        if (i > 0 && i <= 7) {
            secondary = secondaryModels[i - 1];
            primary = primaryModels[i - 1];
            pooled = true;
        } else {
            // In this branch a single new object serves as both primary and secondary, and pooled
            // stays false when passed to gy.
            secondary = primary = new h(this.context);
        }
        nativemodel.gy(primary, secondary, flags, pooled, bool);
        primary.emitters = nativemodel.emitters;
        primary.effectors = nativemodel.effectors;
        return primary;
    }

    void initNative() {
        JA(this.nativeid);
    }

    native void ha(long handle, Toolkit toolkit, int x, int y);

    /**
     * Satisfies BatchedCallback by passing the flag and this renderer's handle to the native R.
     */
    @Override
    public void ma(boolean bool) {
        this.R(this.nativeid, bool);
    }

    native void R(long handle, boolean bool);

    native void JA(long handle);

    /**
     * The coordinate and value arrays are passed to b as they are, with i as the count; no length
     * checks are done on the Java side.
     */
    void renderTerrain(Toolkit toolkit, int[] xs, int[] ys, int[] zs, short[] values, int i) {
        b(nativeid, toolkit, xs, ys, zs, values, i);
    }

    native void b(long handle, Toolkit toolkit, int[] xs, int[] ys, int[] zs, short[] values, int count);

    void renderRegion(Toolkit toolkit, int x1, int y1, int z1, int x2, int y2, int z2, int value) {
        K(nativeid, toolkit, x1, y1, z1, x2, y2, z2, value);
    }

    native void K(long handle, Toolkit toolkit, int x1, int y1, int z1, int x2, int y2, int z2, int value);

    native void ai(long handle, Toolkit toolkit, int[] xs, int[] ys, int[] zs, short[] values, int count);

    native void P(long handle, long model, long otherModel, int x, int y, int z, boolean flag);

    native void af(long handle, long model, long otherModel, int x, int y, int z, boolean flag);

    native void wa(long handle, long model, float[] matrix, int[] out, int value);

    native void al(long handle, long model, long otherModel, int x, int y, int z, boolean flag);

    native void bo(long handle, long floor, int x1, int y1, int z1, int x2, int y2, int z2, int value, boolean[][] visible);

    native void J(long handle, long model, int[] out, float[] matrix);

    /**
     * Passes the floor's own native handle to v, not the toolkit object.
     */
    void attachFloor(FloorToolkit floortoolkit, int x, int y) {
        v(nativeid, ((NativeFloorToolkit) floortoolkit).nativeid, x, y);
    }

    native void v(long handle, long floor, int x, int y);

    native void k(long handle, Toolkit toolkit, int x, int y);

    native void e(long handle, boolean bool);

    native boolean ya(long handle, long model, int x, int y, float[] matrix, boolean flag);

    /**
     * Both pools are completely filled, seven objects each, before any other method can run,
     * because allocateHandle indexes them without null checks. The scratch matrix is also created
     * here, since every projection-taking method writes into it.
     */
    NativeRenderer(ja nativecontext, int x, int y) {
        context = nativecontext;
        for (int index = 0; index < 7; index++) {
            primaryModels[index] = new h(context);
            secondaryModels[index] = new h(context);
        }
        matrix = new Matrix4f();
        ha(nativeid, nativecontext, x, y);
    }

    native void j(long handle, boolean bool);

    native void u(long handle, boolean bool);

    /**
     * Uses the same scratch-matrix copy as drawModel, but J takes the int array before the matrix,
     * the reverse of wa's argument order.
     */
    void renderShadow(ModelToolkit modelToolkit, int[] is, Matrix43f perspectivematrix) {
        this.matrix.setFrom(perspectivematrix);
        J(nativeid, ((h) modelToolkit).nativeid, is, this.matrix.m);
    }

    native void p(long handle);

    /**
     * A zero handle queues nothing. A non-zero handle is handed to CallbackBatcher with code 62.
     */
    @Override
    public void finalize() {
        if (this.nativeid != 0L) CallbackBatcher.addPendingCallback(this, (byte) 62);
    }

    native void ae(long handle);

    native void t(long handle, boolean bool);

    native void ah(long handle, Toolkit toolkit, int x1, int y1, int z1, int x2, int y2, int z2, int value);

    native void i(long handle, long floor, int x1, int y1, int z1, int x2, int y2, int z2, int value, boolean[][] visible);

    native void at(long handle, long model, long otherModel, int x, int y, int z, boolean flag);

    void renderPolygon(ModelToolkit modelToolkit, ModelToolkit otherModel, int x, int y, int z, boolean bool) {
        // Both models must be h instances, or the cast throws.
        P(nativeid, ((h) modelToolkit).nativeid, ((h) otherModel).nativeid, x, y, z, bool);
    }

    native void aq(long handle, long model, long otherModel, int x, int y, int z, boolean flag);

    native void ak(long handle, long model, long otherModel, int x, int y, int z, boolean flag);

    native void ax(long handle, long model, float[] matrix, int[] out, int value);

    native boolean aa(long handle, long model, int x, int y, float[] matrix, boolean flag);

    native boolean az(long handle, long model, int x, int y, float[] matrix, boolean flag);

    native boolean av(long handle, long model, int x, int y, float[] matrix, boolean flag);

    native boolean ag(long handle, long model, int x, int y, float[] matrix, boolean flag);

    /**
     * Returns ya's result unchanged, after loading the shared matrix in the same way as drawModel.
     */
    boolean intersects(ModelToolkit modelToolkit, int x, int y, Matrix43f perspectivematrix, boolean bool) {
        this.matrix.setFrom(perspectivematrix);
        return ya(nativeid, ((h) modelToolkit).nativeid, x, y, this.matrix.m, bool);
    }

    native void s(long handle, Toolkit toolkit, int x, int y);

    native boolean ar(long handle, long model, int x, int y, float[] matrix, boolean flag);

    /**
     * The bools grid is passed by reference to the native i together with the floor's handle, so
     * native code can fill it in place.
     */
    void markVisibility(FloorToolkit floortoolkit, int x1, int y1, int z1, int x2, int y2, int z2, int value, boolean[][] bools) {
        i(nativeid, ((NativeFloorToolkit) floortoolkit).nativeid, x1, y1, z1, x2, y2, z2, value, bools);
    }

    native void by(long handle, long floor, int x, int y);

    native void bu(long handle, long floor, int x, int y);

    native void bb(long handle, long floor, int x1, int y1, int z1, int x2, int y2, int z2, int value, boolean[][] visible);

    native void br(long handle, long floor, int x1, int y1, int z1, int x2, int y2, int z2, int value, boolean[][] visible);

    native void au(long handle, long model, int[] out, float[] matrix);
}
