/**
 * Links an owner to a slot, group and flags, narrowed to short and bytes.
 */
public class InterfaceBinding {

	byte groupId;

	short slot;

	byte flags;

	BindingTarget owner;

	InterfaceBinding(BindingTarget owner, int slot, int group, int flags) {
		this.owner = owner;
		this.slot = (short) slot;
		groupId = (byte) group;
		this.flags = (byte) flags;
	}
}
