/**
 * Keeps a group of menu item nodes in a NodeQueue, together with an item count and the group's
 * options string. addItem places a new item before the first existing item for which
 * NPCTypeList.compareNpcIds accepts the two sort keys, or at the end if none does. removeItem
 * compares head sort keys from before and after the removal. When the count reaches zero, the
 * group unlinks itself and decrements CameraState.menuGroupCount.
 */
public class MenuGroupNode extends QueueNode {

    String options;
    NodeQueue items;
    int itemCount;

    // Returns whether the head item changed; an emptied group is unlinked and released.
    boolean removeItem(MenuItemNode menuItemNode, int dummy) {
        // The head key is read before unlinking so the return value can tell whether the removal
        // changed the head.
        int previousHeadKey = getHeadKey();
        menuItemNode.unlinkQueue();
        itemCount--;
        if (itemCount == 0) {
            unlink();
            unlinkQueue();
            CameraState.menuGroupCount--;
            CameraState.menuHashTable.put(this, menuItemNode.key);
            return false;
        }
        return previousHeadKey != getHeadKey();
    }

    boolean addItem(MenuItemNode menuItemNode, int dummy) {
        menuItemNode.unlinkQueue();
        MenuItemNode current = (MenuItemNode) items.first();
        boolean bool = true;
        while (current != null) {
            // Items that the comparison rejects are skipped, and the scan continues with the
            // queue's next item.
            if (!NPCTypeList.compareNpcIds(menuItemNode.sortKey, current.sortKey, 1692910734)) {
                bool = false;
                current = (MenuItemNode) items.next();
            } else {
                MenuItemOrdering.insertItem(menuItemNode, current, (byte) 34);
                itemCount++;
                return !bool;
            }
        }
        items.add(menuItemNode);
        itemCount++;
        return bool;
    }

    int getHeadKey() {
        // Returns the first item's sort key, or -1 when the tail sentinel's qnext points back to
        // itself.
        return items.getTail.qnext != items.getTail ? ((MenuItemNode) items.getTail.qnext).sortKey : -1;
    }

    MenuGroupNode(String options) {
        this.options = options;
        this.items = new NodeQueue();
    }
}
