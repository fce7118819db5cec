import java.io.File;
import java.util.Hashtable;

/**
 * Script helpers that change a component's NPC recolour, type and triggers, fill a keyed node, and
 * classify component types. The constructor always throws.
 */
public class WidgetHelper {

	static boolean flag = false;
	static Hashtable getGameFiles = new Hashtable<>(16);
	static File file;

	WidgetHelper() throws Throwable {
		throw new Error();
	}

	/**
	 * Pops the destination colour first, then a one-based source index, which becomes zero-based.
	 * Only types 2 and 6 are accepted, and the index must lie within the NPC's recolor range. The
	 * override is created on first use and is restamped on every call.
	 */
	static void setNpcRecolor(Component component, ScriptState DC_script, short unused) {
		int r_dst = DC_script.intStack[--DC_script.intOffset];
		int r_src = DC_script.intStack[--DC_script.intOffset] - 1;
		if(component.componentType != 6 && 2 != component.componentType) throw new RuntimeException("");
		NPCType npc = NpcTypeList.npcTypes.getNPCType(component.npcId, 440237806);
		if(null == component.npcModelOverride) component.npcModelOverride = new NpcModelOverride(npc, component.componentType == 6);
		component.npcModelOverride.key = Clock.now();
		if(npc.recolorDst == null || r_src < 0 || r_src >= npc.recolorDst.length) throw new RuntimeException("");
		component.npcModelOverride.recolors[r_src] = (short) r_dst;
		ComponentBuffer.markComponentUpdated(component, 542436865);
	}

	static void resetComponentType(Component component, Widget ca, ScriptState script, int unused) {
	component.componentType = 3;
		component.npcId = -1;
		if(-1 == component.invObj && !ca.locked) TaggedRecord.triggerNodeAction(component.ihash);
	}

	static void setNodeTypeAndValue(int dcitem_low, int dcitem_high, int type, int value) {
		// Packs high into the upper 32 bits and low into the lower 32 bits: high 1 and low 2 give
		// 0x100000002. submit() runs before type and value are set.
		TypedKeyNode skills = NodeLookup.getOrCreate(19, (long) dcitem_high << 32 | dcitem_low);
		skills.submit();
		skills.type = type;
		skills.value = value;
	}

	static boolean isSpecialComponentType(int cctype, byte unused) {
		// Returns true for types 8 through 13 and 1003, and false for every other type.
		if(cctype != 9 && 10 != cctype && 11 != cctype && 12 != cctype && cctype != 13 && cctype != 1003) if(8 == cctype) return true;
		else return false;
		return true;
	}
}
