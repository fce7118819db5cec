/**
 * Loads NPCType definitions from a config archive by id and caches them. getNPCType first checks
 * npcTypeCache. On a miss it reads the id's group and file, decodes them into a new NPCType that
 * carries a copy of the default menu options, runs afterDecode and caches the result. Each of the
 * three caches is locked on itself for every operation. Changing members clears all three caches,
 * while setVariant and clearLocalCaches clear only the secondary and tertiary ones.
 */
public class NPCTypeList {
	Language language;
	AdvancedMemoryCache npcTypeCache = new AdvancedMemoryCache(64);
	boolean members;
	Js5 configArchive;
	Js5 modelArchive;
	AdvancedMemoryCache tertiaryCache = new AdvancedMemoryCache(5);
	AdvancedMemoryCache secondaryCache = new AdvancedMemoryCache(50);
	int variant;
	ConfigContext configContext;
	String[] menuOptions;
	static int counter;

	public NPCType getNPCType(int i, int ignored) {
		NPCType npcdefinition;
		synchronized (npcTypeCache) {
			npcdefinition = (NPCType) npcTypeCache.get(i);
		}
		if (npcdefinition != null)
			return npcdefinition;
		byte[] data;
		synchronized (configArchive) {
			data = configArchive.getFile(Js5ConfigGroup.NPCTYPE.getGroupId(i), Js5ConfigGroup.NPCTYPE.getFileId(i));
		}
		npcdefinition = new NPCType();
		npcdefinition.id = i;
		npcdefinition.typeList = this;
		// Cloned for each type, so changes to one type's array reach neither the shared defaults
		// nor other types.
		npcdefinition.menuOptions = (String[]) menuOptions.clone();
		// With no data the defaults stay, but afterDecode still runs and the type is still cached.
		if (data != null)
			npcdefinition.decode(new Packet(data));
		npcdefinition.afterDecode();
		synchronized (npcTypeCache) {
			npcTypeCache.put(npcdefinition, i);
		}
		return npcdefinition;
	}

	public void setMembers(boolean bool) {
		if (bool != members) {
			members = bool;
			clearCaches();
		}
	}

	public void clearCaches() {
		synchronized (npcTypeCache) {
			npcTypeCache.clear();
		}
		synchronized (secondaryCache) {
			secondaryCache.clear();
		}
		synchronized (tertiaryCache) {
			tertiaryCache.clear();
		}
	}

	public void ageCaches(int i) {
		synchronized (npcTypeCache) {
			npcTypeCache.processAgeCycle(i);
		}
		synchronized (secondaryCache) {
			secondaryCache.processAgeCycle(i);
		}
		synchronized (tertiaryCache) {
			tertiaryCache.processAgeCycle(i);
		}
	}

	public NPCTypeList(ConfigContext configContext, Language language, boolean bool, Js5 archive, Js5 modelArchive) {
		this.configContext = configContext;
		this.language = language;
		members = bool;
		configArchive = archive;
		this.modelArchive = modelArchive;
		if (configArchive != null) {
			int i = configArchive.getGroupCount() - 1;
			Js5ConfigGroup.NPCTYPE.getGroupSize();
			configArchive.getLastFileId(i);
		}
		if (ConfigContext.GAME == configContext) {
			// In the GAME context only slot 5 gets a localized option; other contexts get six
			// nulls.
			String[] options = new String[6];
			options[5] = LocalizedText.MENU_OPTION.get(language);
			menuOptions = options;
		} else
			menuOptions = new String[6];
	}

	public void softClearCaches() {
		synchronized (npcTypeCache) {
			npcTypeCache.removeCollected();
		}
		synchronized (secondaryCache) {
			secondaryCache.removeCollected();
		}
		synchronized (tertiaryCache) {
			tertiaryCache.removeCollected();
		}
	}

	public void clearLocalCaches() {
		synchronized (secondaryCache) {
			secondaryCache.clear();
		}
		synchronized (tertiaryCache) {
			tertiaryCache.clear();
		}
	}

	public void setVariant(int i) {
		variant = i;
		synchronized (secondaryCache) {
			secondaryCache.clear();
		}
		synchronized (tertiaryCache) {
			tertiaryCache.clear();
		}
	}

	/**
	 * Returns false only when id is 1000 or above and other is below 1000, or when both are below
	 * 1000 and other matches NpcIdFilter while id does not.
	 */
	static boolean compareNpcIds(int id, int other, int unused) {
		if (other >= 1000 && id < 1000)
			return true;
		if (other < 1000 && id < 1000) {
			if (NpcIdFilter.matches(id, 1073092457))
				return true;
			if (NpcIdFilter.matches(other, 1073092457))
				return false;
			return true;
		}
		if (other >= 1000 && id >= 1000)
			return true;
		return false;
	}

	static void pushNpcName(ScriptState scriptState) {
		// Pops an int id and pushes the name of the MelType with that id onto the object stack.
		int i = scriptState.intStack[--scriptState.intOffset];
		scriptState.objectStack[++scriptState.objectOffset - 1] = ClientScriptOps.melTypeList.getMelType(i, 0).name;
	}
}
