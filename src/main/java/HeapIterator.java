/*
 * Walks the values stored in an IndexedHeapQueue's backing array from slot 0 up to its size, and
 * refuses to continue once the queue's modification counter differs from the snapshot the
 * constructor took. The class also holds static helpers used elsewhere. One reads a whole disk
 * file into a Packet and hands it to a decoder. Several move values between a ScriptState's
 * operand stacks. One advances the map view each step by easing its scale and scroll position,
 * counting down a marker timer, and raising menu entries and hover events for elements under the
 * mouse.
 */
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 *  <p>iterates through the values of a heap queue, failing on concurrent modification</p>
 */
public class HeapIterator
        implements Iterator
{
    @Override
    public boolean hasNext() {
        // True while the cursor is below the queue's current size, so an empty queue with size 0
        // reports false at once; no modification check happens here, only in next.
        if (this.index < this.queue.size) {
            return true;
        }
        return false;
    }

    HeapIterator(IndexedHeapQueue heap) {
        this.queue = heap;
        // Snapshot of the queue's counter: next compares against it, so any change made after
        // construction makes every later next call fail.
        this.expectedModCount = heap.modCount;
    }

    @Override
    public void remove() {
        // Removal through the iterator is not offered; every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        // Checked before the bounds test, so a changed queue fails with
        // ConcurrentModificationException even when the cursor is already at the end.
        if (this.queue.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.index < this.queue.size) {
            // Values come out in the backing array's slot order, starting at slot 0.
            Object object = this.queue.heap[this.index].value;

            ++index;
            return object;
        } else {
            throw new NoSuchElementException();
        }
    }

    static void loadAndProcess(int dummy) {
        DiskFile configModels = null;
        try {
            configModels = Widget.openDiskFile("2", GameClient.diskConfig.directory,
                    false, 471742875);
            // The buffer holds the whole file, so the loop below must fill it completely before
            // decoding.
            byte[] configModelData = new byte[(int) configModels.fileLength()];
            for (int position = 0; position < configModelData.length; ) {
                // readBytes may return fewer bytes than requested, so the loop keeps asking for
                // the remainder from position until the buffer is full; -1 means the file ended
                // early.
                int read = configModels.readBytes(configModelData, position,
                        configModelData.length - position);
                if (read == -1) {
                    // Caught just below, so a short file skips decoding entirely.
                    throw new IOException();
                }
                position += read;
            }
            Packet packet = new Packet(configModelData);
            FileDataDecoder.decode(packet, (byte) 81);
        } catch (Exception e) {
            /* empty */
        }
        // Closing sits in its own try so it runs even after a failed read and its own failure is
        // ignored; configModels stays null if opening threw.
        try {
            if (configModels != null) {
                configModels.closeFile(-1297308295);
            }
        } catch (Exception e) {
            /* empty */
        }
    }

    static void pushListName(ScriptState script) {
        // Pops the type id; the pre-decrement shows intOffset points at the next free slot.
        int typeId = script.intStack[--script.intOffset];
        // Writes at the old objectOffset and leaves it one past, e.g. offset 3 writes slot 3 and
        // becomes 4.
        script.objectStack[++script.objectOffset -
                1] = (Node_ListSource.listLoader.list(typeId, -968994883).name);
    }

    static void pushLongConstant(ScriptState script) {
        // Pushes the long operand attached to the current instruction.
        script.longStack[++script.longOffset -
                1] = script.currentScript.longOperands[script.instructionIndex];
    }

    static void updateMapView(int mouseX, int mouseY, int dummy) {
        // ease the scale towards its target by a thirtieth per step
        if (LookupTable.scale < LookupTable.targetScale) {
            // Grows by a thirtieth of the current scale, e.g. 30 becomes 31; the check below stops
            // it overshooting the target.
            LookupTable.scale = (float) (LookupTable.scale + LookupTable.scale / 30.0);
            if (LookupTable.scale > LookupTable.targetScale) {
                LookupTable.scale = LookupTable.targetScale;
            }
            JavaFrameBuffer.clampScrollBounds((byte) -35);
            // Whole scale halved by a shift, e.g. 31 gives 15; the mask tables are rebuilt from it
            // whenever the scale changes.
            LookupTable.halfScale =
                (int) LookupTable.scale >> 1;
            LookupTable.scaleTables =
                InputCombo.buildMaskTables(LookupTable.halfScale, -1919971362);
        } else if (LookupTable.scale > LookupTable.targetScale) {
            // Shrinks by a thirtieth, clamped from below to the target.
            LookupTable.scale = (float) (LookupTable.scale - LookupTable.scale / 30.0);
            if (LookupTable.scale < LookupTable.targetScale) {
                LookupTable.scale = LookupTable.targetScale;
            }
            JavaFrameBuffer.clampScrollBounds((byte) -29);
            LookupTable.halfScale =
                (int) LookupTable.scale >> 1;
            LookupTable.scaleTables =
                InputCombo.buildMaskTables(LookupTable.halfScale, -133339254);
        }
        // move an eighth of the remaining distance towards the pending target
        if (LookupTableState.targetX != -1 && LookupTableState.targetY != -1) {
            // Remaining horizontal distance, cut to an eighth by truncating integer division, e.g.
            // 40 gives 5; a distance of exactly 2 is applied whole.
            int xStep = LookupTableState.targetX - ProgressBarRenderer.pendingCount;
            if (xStep < 2 || xStep > 2) {
                xStep /= 8;
            }
            int yStep = LookupTableState.targetY - ScrollNode.nextId;
            if (yStep < 2 || yStep > 2) {
                yStep /= 8;
            }
            ProgressBarRenderer.pendingCount += xStep;
            ScrollNode.nextId += yStep;
            // Once neither axis moves, the pending target is reset to -1 so this block stops
            // running.
            if (xStep == 0 && yStep == 0) {
                LookupTableState.targetX = -1;
                LookupTableState.targetY = -1;
            }
            JavaFrameBuffer.clampScrollBounds((byte) 2);
        }
        if (NodeList.counter > 0) {
            // NodeList.counter drops by one every 100 calls; once it reaches 0, the markers are
            // reset to -1 on each call.
            NodeLoader2.lookupCounter--;
            if (NodeLoader2.lookupCounter == 0) {
                NodeList.counter--;
                NodeLoader2.lookupCounter =
                    100;
            }
        } else {
            LookupTableState.markerX = -1;
            LookupTableState.markerY = -1;
        }
        if (LookupTableState.elementsActive && ElementRegistry.elements != null) {
            for (Node_ElementArea wrapper = ((Node_ElementArea)
                    ElementRegistry.elements.first());
                 wrapper != null; wrapper = ((Node_ElementArea)
                     ElementRegistry.elements.next(16777215))) {
                // Looked up before the hit test because both the menu branch and the exit branch
                // need its category.
                MELType type = ClientScriptOps.melTypeList.getMelType(wrapper.element.typeId, 567968775);
                if (wrapper.containsPoint(mouseX, mouseY, -48429155)) {
                    if (type.options != null) {
                        // Options are offered from index 4 down to 0, each paired with action code
                        // 1008 plus its index.
                        if (type.options[4] != null) {
                            EmissiveTriangle.addMenuItem(type.options[4], type.name, -1, 1012, -1, wrapper.element.typeId, type.category, 0, true, false, wrapper.element.typeId, false, (byte) 113);
                        }
                        if (type.options[3] != null) {
                            EmissiveTriangle.addMenuItem(type.options[3], type.name, -1, 1011, -1, wrapper.element.typeId, type.category, 0, true, false, wrapper.element.typeId, false, (byte) 116);
                        }
                        if (type.options[2] != null) {
                            EmissiveTriangle.addMenuItem(type.options[2], type.name, -1, 1010, -1, wrapper.element.typeId, type.category, 0, true, false, wrapper.element.typeId, false, (byte) 27);
                        }
                        if (type.options[1] != null) {
                            EmissiveTriangle.addMenuItem(type.options[1], type.name, -1, 1009, -1, wrapper.element.typeId, type.category, 0, true, false, wrapper.element.typeId, false, (byte) 68);
                        }
                        if (type.options[0] != null) {
                            EmissiveTriangle.addMenuItem(type.options[0], type.name, -1, 1008, -1, wrapper.element.typeId, type.category, 0, true, false, wrapper.element.typeId, false, (byte) 9);
                        }
                    }
                    // hoverEnter fires only on the step the element becomes hovered; hoverRepeat
                    // then fires on that same step and on each later one while the mouse stays
                    // inside.
                    if (!wrapper.element.hovered) {
                        wrapper.element.hovered =
                            true;
                        ElementEvents.fire(ElementEventType.hoverEnter, wrapper.element.typeId, type.category);
                    }
                    if (wrapper.element.hovered) {
                        ElementEvents.fire(ElementEventType.hoverRepeat, wrapper.element.typeId, type.category);
                    }
                } else if (wrapper.element.hovered) {
                    wrapper.element.hovered =
                        false;
                    // hoverExit fires once, when a hovered element no longer contains the mouse.
                    ElementEvents.fire(ElementEventType.hoverExit, wrapper.element.typeId, type.category);
                }
            }
        }
    }

    static void pushComponentInt(ScriptState script) {
        // useAltTarget picks whose component value is pushed.
        ComponentTarget target = script.useAltTarget ? script.altTarget : script.target;
        Component component = target.component;
        script.intStack[++script.intOffset - 1] = (component.value);
    }

    static void handleOpcode76(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: HeapIterator.handleOpcode76");
    }

    static void handleOpcode281(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: HeapIterator.handleOpcode281");
    }

    static void handleOpcode841(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: HeapIterator.handleOpcode841");
    }

    /**
     * Queue being walked; its size, heap array and modCount are read on every call.
     */
    IndexedHeapQueue queue;

    /**
     * Next backing-array slot to return.
     */
    int index = 0;

    int expectedModCount;
}
