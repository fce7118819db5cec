/**
 * A pending change that server packets (and some script ops) record for a component or a variable:
 * its kind is the top 8 bits of its uid and the key of what it changes (a component hash, mostly) the
 * rest (NodeLookup.getOrCreate). One node is kept per kind and key in {@link #table}, so a newer
 * change of the same kind replaces an older one still pending. {@link #submit} queues it in
 * {@link #pending} with its fields cleared; its producer then sets them, and {@link #applyPending}
 * applies the queued changes once per tick. A change whose fields stay cleared (the client's own
 * script changed that property) applies nothing.
 */
public class TypedKeyNode extends QueueNode {
	/** The value type and value2 hold until the producer sets them. */
	static final int UNSET = Integer.MIN_VALUE;
	/** The component kinds that applyPending knows; the others are kept for their producers. */
	static final int KIND_TEXT = 3, KIND_MODEL = 4, KIND_ANIMATION = 5, KIND_TYPE = 6, KIND_HIDDEN = 7, KIND_OBJECT = 9,
			KIND_OBJECT_OFFSET = 10, KIND_POSITION = 11, KIND_STATE = 12, KIND_VALUE = 13, KIND_GRAPHIC = 14, KIND_NODE_TYPE = 16,
			KIND_ANGLE = 17, KIND_TINT = 20, KIND_VARPBIT = 21, KIND_FLAG = 22;

	static NodeHashTable table = new NodeHashTable(16);
	/** The submitted changes in the order they were last submitted. */
	static NodeQueue pending = new NodeQueue();
	int type;
	int value;
	/** A third value, for the changes that carry three. */
	int value2;
	String text;

	TypedKeyNode() {
	}

	TypedKeyNode(int type, long key) {
		// For example, type 3 and key 0x12345 give uid 0x0300000000012345. The key must be
		// non-negative and below 1 << 56; a negative key's sign bits overwrite the kind.
		this.uid = (long) type << 56 | key;
	}

	/** Clears the fields and queues this change (again) at the end of the pending changes. */
	void submit() {
		// UNSET marks what the producer has not set, so applyPending can skip a change nobody
		// filled in.
		this.type = UNSET;
		this.value = UNSET;
		this.value2 = UNSET;
		this.text = null;
		pending.add(this);
	}

	/** The kind of this change (the top 8 bits of its uid). */
	int getKind() {
		// The unsigned shift keeps every kind 0..255 non-negative.
		return (int) (this.uid >>> 56);
	}

	/**
	 * Applies and drops every pending change, oldest first: each component change to the component its
	 * key names (a component of an interface that is not loaded is skipped), marking it updated.
	 */
	static void applyPending() {
		for (TypedKeyNode change = (TypedKeyNode) pending.remove(); change != null; change = (TypedKeyNode) pending.remove()) {
			change.unlink();
			// Only type and text are checked; a change that set only value or value2 still counts
			// as unset.
			if (change.type == UNSET && change.text == null) {
				continue;
			}
			change.apply();
		}
	}

	/** Applies this change (see the KIND_ constants); kinds without a target here apply nothing. */
	void apply() {
		int kind = this.getKind();
		// The cast keeps the low 32 bits of the key; key >>> 16 picks the interface in the widget
		// cache.
		int key = (int) this.uid;
		if (kind == KIND_VARPBIT) {
			// Here the key is the varbit id and type its value; no component is looked up.
			SettingsHolder.settings.setVarpBit(key, this.type, 0);
			return;
		}
		Component component = VarpType.getComponentById(key, 0);
		if (component == null) {
			return;
		}
		if (kind == KIND_TEXT) {
			component.getText = this.text;
		} else if (kind == KIND_MODEL) {
			component.modelType = this.type;
			component.modelId = this.value;
			component.modelParam = this.value2;
		} else if (kind == KIND_ANIMATION) {
			component.animationId = this.type;
			// Cleared so the old animation is not kept under the new id.
			component.animation = null;
		} else if (kind == KIND_TYPE) {
			component.getType = this.type;
		} else if (kind == KIND_HIDDEN) {
			// Only 1 hides; any other value shows.
			component.hidden = this.type == 1;
		} else if (kind == KIND_OBJECT) {
			component.childId = this.type;
			component.getComponentStackSize = this.value;
		} else if (kind == KIND_OBJECT_OFFSET) {
			component.modelOffsetX = this.type;
			component.modelOffsetY = this.value;
			component.modelAngleZ = this.value2;
		} else if (kind == KIND_POSITION) {
			component.baseX = this.type;
			component.baseY = this.value;
			AnimationGroup.resizeComponent(Component.getWidgetCache[key >>> 16], component);
		} else if (kind == KIND_STATE) {
			component.statusValue = this.type;
		} else if (kind == KIND_VALUE) {
			component.value = this.type;
		} else if (kind == KIND_GRAPHIC) {
			component.getTextureID = this.type;
		} else if (kind == KIND_NODE_TYPE) {
			component.componentType = this.type;
		} else if (kind == KIND_ANGLE) {
			component.modelAngleX = this.type;
			component.modelAngleY = this.value;
			component.modelZoom = this.value2;
		} else if (kind == KIND_TINT) {
			// Packed as hue in bits 10..15, saturation 7..9, lightness 0..6: 0x1234 gives hue 4,
			// saturation 4, lightness 52.
			component.tintHue = this.type >> 10 & 63;
			component.tintSaturation = this.type >> 7 & 7;
			component.tintLightness = this.type & 127;
		} else if (kind == KIND_FLAG) {
			component.flagged = this.type == 1;
		} else {
			// Other kinds return before the component is marked updated, so they cause no redraw.
			return;
		}
		ComponentBuffer.markComponentUpdated(component, 0);
		GameClient.needsRedraw = true;
	}
}
