/**
 * Holds a model's type id, scale, offset and flags plus further fields, and can copy those six
 * values or overwrite them from another transform. Static script steps beside it read and write
 * ScriptState's int stack and instruction index. One helper refreshes a component that shows the
 * local player's model.
 */
public class ModelTransform {

	int offsetY;
	float scaleX = 1.0F;
	float scaleY = 1.0F;
	int offsetX;
	int pivotX;
	int flags;
	int typeId;
	int rotation;
	int layer;
	int frame;
	float pivotY;

	ModelTransform(int typeId, float scaleX, float scaleY, int offsetX, int offsetY, int flags) {
		this.typeId = typeId;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.flags = flags;
	}

	ModelTransform copy() {
		return new ModelTransform(typeId, scaleX, scaleY, offsetX, offsetY, flags);
	}

	/**
	 * As with copy, only typeId, scale, offset and flags move here; rotation, layer, frame and
	 * both pivots keep their current values.
	 */
	void assignFrom(ModelTransform other) {
		scaleX = other.scaleX;
		scaleY = other.scaleY;
		offsetX = other.offsetX;
		offsetY = other.offsetY;
		typeId = other.typeId;
		flags = other.flags;
	}

	ModelTransform(int typeId) {
		this.typeId = typeId;
	}

	static void pushQuestSize(ScriptState state) {
		QuestType questType = QuestTypes.questTypeList.get(state.intStack[--state.intOffset]);
		// Pops a quest index and pushes its entry count, or 0 when entries is null.
		state.intStack[++state.intOffset - 1] = questType.entries == null ? 0 : questType.entries.length;
	}

	static void runComponentAction(ScriptState state, int unused) {
		ComponentTarget target = state.useSecondary ? state.secondaryTarget : state.primaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		FloType.setComponentBounds(component, widget, state, (byte) -42);
	}

	static void updateSpecialComponent(Component component) {
		if (Component.localPlayerSpecialType == component.getSpecialType) {
			if (LocalPlayerHolder.getMyPlayer.getName == null) {
				component.modelId = 0;
				component.modelKey = 0;
			} else {
				component.zoom = 150;
				// The sine swings between -256 and 256 as the tick advances, and & 2047 wraps
				// negatives into range, so -100 becomes 1948.
				component.angle = (int) (Math.sin((double) GameClient.tick / 40.0D) * 256.0D) & 2047;
				component.mode = 5;
				component.modelId = GameClient.localPlayerIndex;
				component.modelKey = ComponentTarget.lookupId(LocalPlayerHolder.getMyPlayer.getName);

				Animation animation = LocalPlayerHolder.getMyPlayer.actionAnimation;

				if (animation != null) {
					if (component.animation == null) {
						component.animation = new ComponentAnimation();
					}

					component.animationId = animation.getAnimID();
					component.animation.copyFrom(animation);
				} else {
					component.animation = null;
				}
			}
		}
	}

	static void pushGlobalCounter(ScriptState state) {
		state.intStack[++state.intOffset - 1] = ClientState.previousType;
	}

	static void branchIfLessThan(ScriptState state, int unused) {
		state.intOffset -= 2;

		// The value pushed first sits at the lower index, so the jump is taken when it is less
		// than the value pushed after it.
		if (state.intStack[state.intOffset] < state.intStack[1 + state.intOffset]) {
			state.instructionIndex += state.intOperands[state.instructionIndex];
		}
	}

	public static void flushCachedNode(int id, int version) {
		// The version fills the high 32 bits of the key and the id fills the low 32.
		TypedKeyNode node = NodeLookup.getOrCreate(19, ((long) version << 32) | (long) id);
		node.submit();
	}
}
