/**
 * Defines a fixed set of constants, each pairing an index with a code, plus two static helpers.
 * TYPE_0 is built in its field initializer and the rest in the static block, which runs after it
 * in textual order. Each constant's name matches its code, and the indexes 0 to 30 are each used
 * exactly once.
 */
public class TypeDefinition
{
	static TypeDefinition TYPE_42;
	static TypeDefinition TYPE_1;
	static TypeDefinition TYPE_2;
	static TypeDefinition TYPE_3;
	static TypeDefinition TYPE_10;
	static TypeDefinition TYPE_11;
	static TypeDefinition TYPE_12;
	static TypeDefinition TYPE_13;
	static TypeDefinition TYPE_14;
	static TypeDefinition TYPE_15;
	static TypeDefinition TYPE_16;
	static TypeDefinition TYPE_17;
	static TypeDefinition TYPE_20;
	static TypeDefinition TYPE_21;
	static TypeDefinition TYPE_22;
	static TypeDefinition TYPE_30;
	static TypeDefinition TYPE_31;
	static TypeDefinition TYPE_32;
	static TypeDefinition TYPE_33;
	static TypeDefinition TYPE_40;
	static TypeDefinition TYPE_41;
	int code;
	static TypeDefinition TYPE_43;
	static TypeDefinition TYPE_50;
	static TypeDefinition TYPE_51;
	static TypeDefinition TYPE_0 = new TypeDefinition(8, 0);
	static TypeDefinition TYPE_52;
	static TypeDefinition TYPE_53;
	public int index;
	static TypeDefinition TYPE_60;
	static TypeDefinition TYPE_61;
	static TypeDefinition TYPE_70;
	static TypeDefinition TYPE_255;
	public static AsyncStore asyncCache;

	static
	{
		TYPE_1 = new TypeDefinition(9, 1);
		TYPE_2 = new TypeDefinition(4, 2);
		TYPE_3 = new TypeDefinition(21, 3);
		TYPE_10 = new TypeDefinition(0, 10);
		TYPE_11 = new TypeDefinition(30, 11);
		TYPE_12 = new TypeDefinition(24, 12);
		TYPE_13 = new TypeDefinition(17, 13);
		TYPE_14 = new TypeDefinition(19, 14);
		TYPE_15 = new TypeDefinition(20, 15);
		TYPE_16 = new TypeDefinition(3, 16);
		TYPE_17 = new TypeDefinition(7, 17);
		TYPE_20 = new TypeDefinition(25, 20);
		TYPE_21 = new TypeDefinition(23, 21);
		TYPE_22 = new TypeDefinition(11, 22);
		TYPE_30 = new TypeDefinition(15, 30);
		TYPE_31 = new TypeDefinition(16, 31);
		TYPE_32 = new TypeDefinition(2, 32);
		TYPE_33 = new TypeDefinition(6, 33);
		TYPE_40 = new TypeDefinition(18, 40);
		TYPE_41 = new TypeDefinition(1, 41);
		TYPE_42 = new TypeDefinition(27, 42);
		TYPE_43 = new TypeDefinition(5, 43);
		TYPE_50 = new TypeDefinition(26, 50);
		TYPE_51 = new TypeDefinition(22, 51);
		TYPE_52 = new TypeDefinition(10, 52);
		TYPE_53 = new TypeDefinition(28, 53);
		TYPE_60 = new TypeDefinition(13, 60);
		TYPE_61 = new TypeDefinition(12, 61);
		TYPE_70 = new TypeDefinition(14, 70);
		TYPE_255 = new TypeDefinition(29, 255);
	}

	/**
	 * index and code are stored as given; no range or uniqueness check is made here.
	 */
	TypeDefinition(int index, int code)
	{
		this.index = index;
		this.code = code;
	}

	/**
	 * The actor reference is cleared even when the pool already holds 20 slots; such a slot is
	 * then simply not released.
	 */
	static void recycleActor(ActorSlot slot, byte dummy)
	{
		slot.gameActor = null;
		// keep at most 20 slots for reuse
		if (ActorSlot.pooledCount < 20)
		{
			ActorSlot.pool.release(slot);
			++ActorSlot.pooledCount;
		}

	}

	static void executeComponentAction(ScriptState state)
	{
		// usePrimaryTarget decides which stored target supplies the component and the widget.
		ComponentTarget target = state.usePrimaryTarget?state.primaryTarget : state.secondaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		Js5PrefetchType.runComponentAction(component, widget, state, -12072387);
	}
}
