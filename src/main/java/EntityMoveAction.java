public class EntityMoveAction extends EntityDescriptor {
    int offsetX;
    int offsetY;
    int actorIndex;
    int flagA;
    int Flagb;
    static int[] indexTable;
    static String[] textTable;

    @Override
    public void execute(int i) {
        CutsceneManager.cutsceneEntities[actorIndex].moveTo(flagA, offsetX, offsetY, Flagb);
    }

    EntityMoveAction(Packet bytebuf) {
        super(bytebuf);
        actorIndex = bytebuf.readUnsignedShort();
        int offsetPos = bytebuf.readInt();
        offsetX = offsetPos >>> 16;
        // Same packing as the other move actions: the high 16 bits are X and the low 16 bits are
        // Y.
        offsetY = offsetPos & '\uffff';
        flagA = bytebuf.readUnsignedByte();
        Flagb = bytebuf.readUnsignedByte();
    }

    /**
     * The x of a loc's tile (index, boxWidth) within its 8x8 chunk once the chunk is turned by
     * boxHeight (masked to 0–3); rotation is the loc's own, whose odd values swap its size (as
     * WidgetTemplate.rotateTileIndex gives the y). Result 0 keeps the index and 1 returns boxWidth.
     * Result 2 mirrors within 0–7, e.g. index 2 and width 3 give 7 - 2 - 2 = 3.
     */
    public static int rotateTileIndex(int index, int boxWidth, int boxHeight, int width, int height, int rotation, short i) {
        // Odd rotations swap the footprint's dimensions.
        if ((rotation & 1) == 1) {
            int tempSwap = width;
            width = height;
            height = tempSwap;
        }

        rotation = boxHeight & 3;
        if (rotation == 0) {
            return index;
        } else if (1 == rotation) {
            return boxWidth;
        } else if (rotation == 2) {
            return 7 - index - (width - 1);
        } else {
            return 7 - boxWidth - (height - 1);
        }
    }

    public static void closeModal(boolean fromDialog, int i) {
        // The close packet is queued before the local interfaces are closed.
        OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.CLOSE_MODAL, GameClient.getGameConnetion.isaacCipher, (byte)(-12));
        GameClient.getGameConnetion.queuePacket(packet);
        for (ComponentNode ifaceNode = (ComponentNode)GameClient.getComponentNodeCache.firstNode(); ifaceNode != null; ifaceNode = (ComponentNode)GameClient.getComponentNodeCache.nextNode(-1074105976)) {
            // Closing can unlink the current node, so the walk restarts from the first node. It
            // stops if none remain.
            if (!ifaceNode.isLinked()) {
                ifaceNode = (ComponentNode)GameClient.getComponentNodeCache.firstNode();
                if (ifaceNode == null) {
                    break;
                }
            }

            // Only nodes of type 0 are closed recursively.
            if (ifaceNode.type == 0) {
                ParticleEmitterRaw.closeInterfaceRecursive(ifaceNode, true, fromDialog, (byte)39);
            }
        }

        if (GameClient.modalComponent != null) {
            ComponentBuffer.markComponentUpdated(GameClient.modalComponent, -151955132);
            GameClient.modalComponent = null;
        }
    }
}
