/*
 * Decodes an enumeration from a packet as a stream of opcodes ending in 0, storing values either
 * in a HashMap keyed by int or in an array indexed by key. Lookups fall back to a default int or
 * string when a key is absent. A reverse map from each value to the int array of keys holding it
 * is built on first use by containsValue or getKeys and kept after that. Key and value types come
 * either as legacy chars or as ScriptVarType entries whose legacy char is copied over.
 */
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EnumType {
    String defaultString = "null";
    public char key_type;
    public char value_type;
    int defaultInt;
    Map intMap;
    Object[] objectArray;
    int size = 0;
    HashMap reverseMap;
    public ScriptVarType keyVarType;
    public ScriptVarType valueVarType;

    void readField(Packet buffer, int code, byte flags) {
        if(code == 1) {
            this.key_type = (InterfaceConstants.byteToChar(buffer.readByte(), -1463491039));
        } else if(2 == code) {
            this.value_type = InterfaceConstants.byteToChar(buffer.readByte(), -1463491039);
        } else if(code == 3) {
            this.defaultString = buffer.readString();
        } else if(code == 4) {
            this.defaultInt = buffer.readInt();
        } else {
            if(5 == code || code == 6) {
                // For codes 5 and 6, size entries follow, each an int key with a string (5) or an
                // int (6) value; a repeated key keeps its last value.
                this.size = buffer.readUnsignedShort();
                this.intMap = new HashMap(this.size);

                for(int entry = 0; entry < this.size; ++entry) {
                    int key = buffer.readInt();
                    Serializable value;
                    if(5 == code) {
                        value = buffer.readString();
                    } else {
                        value = new Integer(buffer.readInt());
                    }

                    this.intMap.put(new Integer(key), value);
                }

                return;
            }

            if(code == 7 || code == 8) {
                // For codes 7 and 8, an array length comes first and then the entry count. Each
                // entry's unsigned short key indexes the array, so a key at or past the length
                // throws ArrayIndexOutOfBoundsException. With length 10 and keys 0, 4 and 9, size
                // is 3 and the other seven slots stay null.
                int capacity = buffer.readUnsignedShort();
                this.size = buffer.readUnsignedShort();
                this.objectArray = new Object[capacity];

                for(int entry = 0; entry < this.size; ++entry) {
                    int key = buffer.readUnsignedShort();
                    if(7 == code) {
                        this.objectArray[key] = buffer.readString();
                    } else {
                        this.objectArray[key] = new Integer(buffer.readInt());
                    }
                }

                return;
            }

            // Any code not matched in this method reads no bytes, so the following byte is taken
            // as the next code.
            if(code == 101) {
                // The smart value indexes the ScriptVarType array, and key_type is then set from
                // that entry's legacy char.
                this.keyVarType = (ScriptVarType)Static.get(ScriptVarType.toArray(), buffer.readSmart());
                this.key_type = this.keyVarType.legacyChar;
            } else if(102 == code) {
                this.valueVarType = (ScriptVarType)Static.get(ScriptVarType.toArray(), buffer.readSmart());
                this.value_type = this.valueVarType.legacyChar;
            }
        }

    }

    public int getInt(int key) {
        Object value = this.getValue(key, (short) -14995);
        // Missing keys give defaultInt; a stored string would fail the Integer cast.
        return value == null?this.defaultInt:((Integer)value).intValue();
    }

    public String getString(int index) {
        Object value = this.getValue(index, (short) -8293);
        return value == null?this.defaultString:(String)value;
    }

    Object getValue(int key, short flags) {
        // The array form is checked first; keys outside 0 to length-1 give null, and with neither
        // table set every key gives null.
        if(this.objectArray != null) {
            return key >= 0 && key < this.objectArray.length?this.objectArray[key]:null;
        } else {
            return null != this.intMap?this.intMap.get(new Integer(key)):null;
        }
    }

    public boolean containsValue(Object value, int flags) {
        // An empty enum answers false without building the reverse map.
        if(this.size == 0) {
            return false;
        } else {
            if(null == this.reverseMap) {
                this.buildReverseMap(171314349);
            }

            return this.reverseMap.containsKey(value);
        }
    }

    // Maps every stored value to the keys that hold it.
    void buildReverseMap(int flags) {
        HashMap grouped = new HashMap();

        if(this.objectArray == null) {
            if(this.intMap == null) {
                throw new IllegalStateException();
            }

            // Keys sharing a value are grouped in HashMap iteration order, so their order in the
            // result is not fixed.
            for(Iterator iterator = this.intMap.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry)iterator.next();
                Object value = entry.getValue();
                List keys = (List)grouped.get(value);
                if(keys == null) {
                    keys = new LinkedList();
                    grouped.put(value, keys);
                }

                keys.add(entry.getKey());
            }
        } else {
            // Null slots are skipped; for the array ["a", null, "a"], the value "a" maps to keys
            // [0, 2] in index order.
            for(int key = 0; key < this.objectArray.length; ++key) {
                if(this.objectArray[key] != null) {
                    Object value = this.objectArray[key];
                    List keys = (List)grouped.get(value);
                    if(keys == null) {
                        keys = new LinkedList();
                        grouped.put(value, keys);
                    }

                    keys.add(new Integer(key));
                }
            }
        }

        this.reverseMap = new HashMap();

        for(Iterator iterator = grouped.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry)iterator.next();
            List keys = (List)entry.getValue();
            int[] keyArray = new int[keys.size()];
            int count = 0;

            for(Iterator keyIterator = keys.iterator(); keyIterator.hasNext(); ) {
                keyArray[count++] = ((Integer)keyIterator.next()).intValue();
            }

            this.reverseMap.put(entry.getKey(), keyArray);
        }

    }

    public int[] getKeys(Object value, int flags) {
        if(this.size == 0) {
            return null;
        } else {
            if(null == this.reverseMap) {
                this.buildReverseMap(171314349);
            }

            // Gives null when the enum is empty or when no key holds the value.
            return (int[])((int[])this.reverseMap.get(value));
        }
    }

    EnumType() {
    }

    void readFields(Packet buffer, int flags) {
        while(true) {
            // Code 0 ends the field list; every other code is handed to readField.
            int code = buffer.readUnsignedByte();
            if(code == 0) {
                return;
            }

            this.readField(buffer, code, (byte) -60);
        }
    }

    public int getSize() {
        return this.size;
    }

    static void pushPlayerCountOp(ScriptState state) {
        state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.playerCounter.getValue();
    }

    static void pushEnumNameOp(ScriptState state, int flags) {
        int index = state.intStack[--state.intOffset];
        // Pushes an empty string when there is no login name or the index is at or past
        // friendChatCount.
        if(GameClient.loginName == null || index >= ScriptClockOps.friendChatCount) {
            state.objectStack[++state.objectOffset - 1] = "";
        } else {
            // friendChatMembers must hold at least friendChatCount entries, and a negative index
            // would throw.
            state.objectStack[++state.objectOffset - 1] = SocketProvider.friendChatMembers[index].displayName;
        }

    }
}
