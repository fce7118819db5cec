/**
 * One change of a clan settings delta (ClanChannel.readEntries reads them, updateClan applies them
 * in order): decode reads its fields after its type byte, apply makes the change to the settings.
 */
public abstract class ClanDelta extends Node {

	public ClanDelta() {
	}

	/**
	 * Runs after decode, in the order the changes were read.
	 */
	abstract void apply(ClanSettings settings, byte unused);

	abstract void decode(Packet packet, int unused);
}
