public class Widget {
	static int cameraFocusX;
	static int cameraX;
	boolean fixed;
	boolean flag;
	Component[] getComponents;
	boolean isStatic;
	boolean loaded;
	boolean locked;
	boolean refreshSuppressed;
	boolean staticLayout;

	Widget() {
	}

	/**
	 * A decoded interface: components holds one slot per component file (index = file id).
	 */
	Widget(boolean flag, Component[] components) {
		this.flag = flag;
		this.getComponents = components;
	}

	/**
	 * The mini menu entries of an NPC under the mouse (NamedBoundingShape.addEntityMenuOptions),
	 * as Static.addPlayerMenuOption makes a player's: its type's variant in the current varps,
	 * nothing for one that can't be clicked; its name in yellow with its combat level coloured
	 * against the local player's; with an object or spell selected that can be used on NPCs, that
	 * use; then its options from the last to the first (ops 9 to 13 and 1003); on another level
	 * (nameOnly) only its name, greyed.
	 */
	static void addNpcMenuOption(NPC npc, boolean nameOnly, int unused) {
		// Past 400 entries the menu takes no more, so the NPC adds nothing.
		if (CameraState.menuItemCount >= 400) {
			return;
		}
		NPCType type = npc.type;
		// A transforming NPC shows its variant for the current settings; with no variant it adds
		// no entries.
		if (type.transformIds != null) {
			type = type.getTransformed(SettingsHolder.settings, 0);
			if (type == null) {
				return;
			}
		}
		if (!type.clickable) {
			return;
		}
		String name = type.name;
		if (type.combatLevel > 0) {
			name = name + LevelColors.healthColor(type.combatLevel, LocalPlayerHolder.getMyPlayer.currentHealth, 0) + TextConstants.openParenthesis + LocalizedText.levelText.get(QueueNodeIterator.getLanguage) + type.combatLevel + TextConstants.closeParenthesis;
		}
		if (nameOnly) {
			EmissiveTriangle.addMenuItem(RenderLayer.colorTag(0xcccccc) + name, "", -1, -1, 0, 0L, 0, 0, false, true, npc.id, false, (byte) 0);
			return;
		}
		// Bit 2 of spellFlags allows NPC targets; this is added as op 8.
		if (GameClient.isSpellSelected && (SpellTargetNode.spellFlags & 2) != 0) {
			EmissiveTriangle.addMenuItem(GameClient.spellVerb, GameClient.spellName + " " + TextConstants.spellSuffix + " " + RenderLayer.colorTag(0xffff00) + name, MovementType.defaultCursor, 8, -1, npc.id, 0, 0, true, false, npc.id, false, (byte) 0);
		}
		String[] options = type.menuOptions;
		for (int optionIndex = options.length - 1; optionIndex >= 0; optionIndex--) {
			// A null slot is an option the type does not have.
			if (options[optionIndex] != null) {
				// Slot 5 maps to op 1003 and slots 0..4 to ops 9..13, so slot 2 is op 11.
				int op = optionIndex == 5 ? 1003 : 9 + optionIndex;
				EmissiveTriangle.addMenuItem(options[optionIndex], RenderLayer.colorTag(0xffff00) + name, GameClient.currentCursor, op, -1, npc.id, 0, 0, true, false, npc.id, false, (byte) 0);
			}
		}
	}

	/**
	 * The component with this hash (interface id << 16 | index), or null if this interface has no
	 * such component.
	 */
	Component getComponent(int componentHash) {
		// The low 16 bits are the index; the interface id in the high bits is not checked.
		int index = componentHash & 0xffff;
		// An index past the end gives null, and a slot inside the array may also hold null.
		return index < this.getComponents.length ? this.getComponents[index] : null;
	}

	/**
	 * The interface's components in the order they are drawn and hit-tested (the array itself:
	 * Js5Client.updateComponentOrder and ParticleEffectorRaw.resetComponentOrder reorder it).
	 */
	Component[] getComponentArray(int unused) {
		return getComponents;
	}

	/**
	 * The parent hash of this interface's top-level components: -1, they have no parent in it.
	 */
	int getRoot() {
		return -1;
	}

	static int handleOpcode701(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Widget.handleOpcode701");
	}

	static int handleOpcode905(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Widget.handleOpcode905");
	}

	/** Opens the file name in directory, read-write (created if missing) or read-only, with no length limit. */
	static DiskFile openDiskFile(String name, java.io.File directory, boolean writable, int dummy) throws java.io.IOException {
		return new DiskFile(new java.io.File(directory, name), writable ? "rw" : "r", -1L);
	}
}
