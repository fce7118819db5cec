/**
 * Defers callbacks while a batch is open. A callback runs at once with false when no batch is
 * active, is queued while batchDepth is above zero, and is dropped entirely while suspended.
 * beginBatch and endBatch nest by counting, and only the endBatch that brings the depth back to
 * zero drains the queue in insertion order, running each callback with true.
 */
public class CallbackBatcher {

    static NodeDeque pending = new NodeDeque();
    static int batchDepth = 0;
    static boolean suspended = false;

    static synchronized void addPendingCallback(BatchedCallback callback, byte ignored) {
        if(!suspended) {
            if(batchDepth > 0) {
                ObjectNode node = new ObjectNode(callback);
                pending.insertLast(node, 218694337);
            } else {
                callback.ma(false);
            }
        }
    }

    static synchronized void beginBatch() {
        ++batchDepth;
    }

    CallbackBatcher() throws Throwable {
        throw new Error();
    }

    public static synchronized void setSuspended(boolean state) {
        suspended = state;
    }

    static synchronized void endBatch(int ignored) {
        --batchDepth;
        if(batchDepth == 0) {
            flushPendingCallbacks();
        }

    }

    static synchronized void flushPendingCallbacks() {
        while(true) {
            ObjectNode pending = (ObjectNode) CallbackBatcher.pending.popFirst();
            if(pending == null) {
                return;
            }

            ((BatchedCallback)pending.getNpc).ma(true);
            pending.unlink();
        }
    }
}
