/**
 * Loads InvType definitions from a Js5 archive group, with a 64-entry memory cache in front, and
 * holds static helpers for client variables, script-driven component text and widget loading. get
 * checks the cache, reads the file under the archive's lock, decodes it when present and caches
 * the result. init sets the widget archive and the arrays sized from it, which loadWidget reads.
 */
public class InvTypeList {

	Js5 archive;
    AdvancedMemoryCache cache = new AdvancedMemoryCache(64);
    
    public InvType get(int id) {
        InvType invType;
        
        // The cache and the archive are each guarded by their own lock, and decoding happens
        // outside both.
        synchronized (cache) {
            invType = (InvType) cache.get(id);
        }

        if (invType != null) {
            return invType;
        }

        byte[] data;
        synchronized (archive) {
            data = archive.getFile(Js5ConfigGroup.INVTYPE.groupId, id);
        }

        // A missing file still yields a default InvType (slotCount 0, count 0, null stock arrays),
        // and it is cached so later calls skip the archive.
        invType = new InvType();
        if (data != null) {
        	invType.decodeAll(new Packet(data));
        }

        synchronized (cache) {
            cache.put(invType, id);
        }
        return invType;
    }
    
    public InvTypeList(ConfigContext configContext, Language language, Js5 archive) {
        this.archive = archive;
        this.archive.getLastFileId(Js5ConfigGroup.INVTYPE.groupId);
    }

    /**
     * Copies the varp's current client value into GameClient when the varp type's defaultValue is
     * 5 or 6; a defaultValue of 0, or any other value, leaves both fields untouched.
     */
    static void applyVarpClientVar(int varpId) {
        SeqType.refresh(-300902939);
        int clientVarType = Static.varpTypeList.getVarpType(varpId, 286028938).defaultValue;

        if (clientVarType != 0) {
            int value = SettingsHolder.settings.clientVars[varpId];

            if (5 == clientVarType) {
                GameClient.varpType5Value = value;
            }

            if (6 == clientVarType) {
                GameClient.varpType6Value = value;
            }
        }
    }

	/**
	 * Picks the primary or secondary target according to usePrimaryTarget, then hands its
	 * component and widget, with the script state, to VarpTypeList.setComponentTextFromScript.
	 */
	static void refreshComponent(ScriptState scriptState, int index) {
		ComponentTarget target;
		if (scriptState.usePrimaryTarget) {
			target = scriptState.primaryTarget;
		} else {
			target = scriptState.secondaryTarget;
		}
		ComponentTarget target2 = target;
		
		Component component = target2.component;
		Widget widget = target2.widget;
		
		VarpTypeList
				.setComponentTextFromScript(component, widget, scriptState);
	}
	
	public static void init(Js5 widgetArchive, Js5 actionArchive, Js5 archive3, Js5 archive4) {
        ClientGlobals.archive = widgetArchive;
        ActionType.archive = actionArchive;
        ArchiveNodeSub.archive = archive3;
        // Both arrays are sized to the widget archive's group count, so they are indexed by group
        // id.
        Component.getWidgetCache = new Widget[ClientGlobals.archive.getGroupCount()];
        WidgetValidity.getValidWidgetArray = new boolean[ClientGlobals.archive.getGroupCount()];
    }
    
    /**
     * Returns null while the group is not yet available. Otherwise it fills a new or reused Widget
     * with one Component per file, decoding only slots that are still null, so a repeated call on
     * the same widget loads only the files that were missing before.
     */
    public static Widget loadWidget(int groupId, int[] keys, Widget widget, boolean flag, int extra) {
    	if (!ClientGlobals.archive.requestGroup(groupId)) {
            return null;
        }
    	
    	int fileCount = ClientGlobals.archive.getLastFileId(groupId);
    	
    	if (groupId == 1092) {
    		System.out.println(fileCount);
    	}
    	
    	Component[] components;
    	// With zero files an empty array is used even for a reused widget, replacing its
    	// components.
    	if (fileCount == 0) {
            components = new Component[0];
        } else if (widget == null) {
            components = new Component[fileCount];
        } else {
        	// A reused widget keeps its own array, which must hold at least fileCount entries for
        	// the loop below.
        	components = widget.getComponents;
        }
    	
    	if (widget == null) {
            widget = new Widget(flag, components);
        } else {
            widget.getComponents = components;
            widget.flag = flag;
        }

    	for (int fileId = 0; fileId < fileCount; fileId++) {
            if (widget.getComponents[fileId] == null) {
                byte[] fileData = ClientGlobals.archive.getFile(groupId, fileId, keys);
                if (fileData != null) {
                    Component component = widget.getComponents[fileId] = new Component();
                    // ihash packs the group id into the high 16 bits and the file id into the low
                    // bits: group 5, file 3 gives 327683.
                    component.ihash = fileId + (groupId << 16);
                    component.decode(new Packet(fileData), (byte) 2);
                }
            }
        }
    	
    	return widget;
    }
}
