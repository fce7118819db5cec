/**
 * Collects the id of every object type whose male or female equip slot is 0 or more into the
 * static equipIds array, in ascending id order. found is sized for the case where every type
 * matches, and the result is trimmed to the real count; for example, 3 matches among 500 types
 * give a 3-element array.
 */
public class EquipIds {

	public static int[] equipIds;

	static void buildEquipIds(byte dummy) {
		int[] found = new int[EntryNode.objTypes.count];
		int count = 0;

		for (int id = 0; id < EntryNode.objTypes.count; ++id) {
			ObjType objType = EntryNode.objTypes.list(id, -1656387144);
			if (objType.maleEquip1 >= 0 || objType.femaleEquip1 >= 0) {
				found[count++] = id;
			}
		}

		equipIds = new int[count];

		for (int index = 0; index < count; ++index) {
			equipIds[index] = found[index];
		}

	}
}
