/**
 * Holds a native handle in nativeid. When the handle is non-zero, finalize queues the object with
 * CallbackBatcher under code 13. The constructor ignores its argument.
 */
public class NativeResource extends ResourceNode implements BatchedCallback
{
    long nativeid;

    NativeResource(ja nativecontext) {
        /* empty */
    }

    @Override
    public void finalize() {
        if (this.nativeid != 0L) CallbackBatcher.addPendingCallback(this, (byte) 13);
    }

    @Override
    public native void ma(boolean bool);

    public native void a(boolean bool);
}
