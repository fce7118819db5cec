/*
 * A chained hash table of Node keyed by a long uid. Each bucket is a circular doubly linked list
 * whose head is a sentinel node. get and nextMatch share cursor and lookupKey to step through
 * several nodes with the same key, so get must come first. firstNode and nextNode share iterBucket
 * and iterNode for a full walk, so firstNode must come first. put inserts at the tail of a bucket
 * and unlinks a node from any list it already sits in.
 */
import java.util.Iterator;

public class HashTable implements Iterable {
    Node[] buckets;
    static int nodeCount;
    /**
     * Buckets are chosen by key & (bucketCount - 1), so this must be a power of two. With 16
     * buckets, key 37 lands in bucket 5, and negative keys still give a non-negative index.
     */
    int bucketCount;

    Node cursor;
    Node iterNode;
    int iterBucket = 0;

    long lookupKey;

    @Override
    public Iterator iterator() {
        return new HashTableIterator(this);
    }

    public Node get(long key) {
        lookupKey = key;
        Node bucket = buckets[(int) (key & bucketCount - 1)];

        // The walk starts at the first real node and stops on arriving back at the sentinel head.
        cursor = bucket.next;

        while (bucket != cursor) {
            if (key == cursor.uid) {
                Node result = cursor;
                // The cursor is left on the following node so nextMatch resumes after this match.
                cursor = cursor.next;
                return result;
            }

            cursor = cursor.next;
        }

        cursor = null;
        return null;
    }

    public HashTable(int size) {
        bucketCount = size;
        buckets = new Node[size];

        for (int i = 0; i < size; ++i) {
            Node head = buckets[i] = new Node();
            head.next = head;
            head.previous = head;
        }
    }

    public Node nextMatch(int dummy) {
        // The cursor is null after a failed get or once matches run out, and it then stays null.
        if (cursor == null)
            return null;
        Node buckets = this.buckets[(int) (lookupKey & bucketCount - 1)];

        while (cursor != buckets) {
            if (lookupKey == cursor.uid) {
                Node result = cursor;
                cursor = cursor.next;
                return result;
            }

            cursor = cursor.next;
        }

        cursor = null;
        return null;
    }

    public Node firstNode() {
        iterBucket = 0;
        return nextNode(-1241780151);
    }

    public Node nextNode(int dummy) {
        // While iterNode has not come back to the head of the bucket last entered, it is the next
        // result. Otherwise the scan moves on to the next non-empty bucket.
        if (iterBucket > 0 && iterNode != buckets[iterBucket - 1]) {
            Node result = iterNode;
            iterNode = result.next;
            return result;
        } else {
            Node bucket;

            do {
                if (iterBucket >= bucketCount)
                    return null;

                bucket = buckets[iterBucket++].next;

            }
            while (buckets[iterBucket - 1] == bucket);

            iterNode = bucket.next;
            return bucket;
        }
    }

    public int size(int dummy) {
        int size = 0;

        for (int i = 0; i < bucketCount; ++i) {
            Node head = buckets[i];

            // Counting walks every chain, so the cost grows with both entries and buckets.
            for (Node node = head.next; head != node; node = node.next) {
                ++size;
            }
        }

        return size;
    }

    public void clear() {
        int i = 0;

        while (i < bucketCount) {
            Node head = this.buckets[i];

            while (true) {
                Node node = head.next;

                if (head == node) {
                    ++i;
                    break;
                }

                // Each pass removes the head's first node until the head points back to itself.
                node.unlink();
            }
        }
        iterNode = null;
        cursor = null;
    }

    public void put(Node node, long uid) {
        // A node still linked elsewhere is first unlinked, so it never sits in two chains.
        if (node.previous != null) {
            node.unlink();
        }

        Node bucket = buckets[(int) (uid & bucketCount - 1)];
        // The node goes in before the head, that is, at the chain's tail. Equal uids are allowed,
        // and get then nextMatch return them in insertion order.
        node.previous = bucket.previous;
        node.next = bucket;
        node.previous.next = node;
        node.next.previous = node;
        node.uid = uid;
    }

    static void executeWidgetAction(final ScriptState state) {
        int id = state.intStack[--state.intOffset];

        Component component = VarpType.getComponentById(id, 71803185);

        // The top bits of id select the widget, so 327683 >> 16 gives widget 5.
        Widget widget = Component.getWidgetCache[id >> 16];

        ResourceProvider.runComponentAction(component, widget, false, 2, state);
    }

    public static boolean hasOverlay(int dummy) {
        if (ComponentUtil.overlay != null) {
            return true;
        } else {
            return false;
        }
    }

    public static void refreshNode(int id) {
        // Entry id is fetched or created under kind 21 and then submitted.
        TypedKeyNode node = NodeLookup.getOrCreate(21, id);
        node.submit();
    }
}
