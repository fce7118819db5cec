/**
 * What the client tells the lobby server about the machine it runs on (the shell's machine facts),
 * written into the lobby connection's login block.
 */
public class ArchetypeMeta {
	/**
	 * A missing property is sent as an empty string.
	 */
	String osName = System.getProperty("os.name", "");
	String javaVersion = System.getProperty("java.version", "");

	public ArchetypeMeta() {
	}

	/** [string OS name][string Java version][u16 max memory in MB][u8 processors]. */
	void write(Packet packet, int unused) {
		packet.writeString(osName);
		packet.writeString(javaVersion);
		// Clamped to fit the u16: more than 65535 MB is sent as 65535.
		packet.writeShort(Math.min(GameShell.maxMemory, 65535));
		// Likewise, 256 or more processors are sent as 255.
		packet.writeByte(Math.min(GameShell.processorCount, 255));
	}

	static int handleOpcode707(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ArchetypeMeta.handleOpcode707");
	}
}
