/**
 * An ISAAC-style key-stream generator, with a set of unrelated static client helpers alongside it.
 * The constructor places the seed in getResults. mixStates scrambles eight working words, folds in
 * the seed and then the state, and generates the first batch of 256 words. nextInt and peekInt
 * hand out each batch from index 255 down to 0 and refill it when it is used up. The static
 * helpers work on shared client globals: they switch the active map, move values on a script
 * stack, read typed descriptors from a packet, remove an ignore-list entry and store a setting.
 */
public class ISAACCipher
{
    void mixStates()
    {
        // golden ratio seed for all eight mixing words
        int h = -1640531527;
        int g = -1640531527;
        int f = -1640531527;
        int e = -1640531527;
        int d = -1640531527;
        int c = -1640531527;
        int b = -1640531527;
        int a = -1640531527;

        // Four rounds with no input mix the seed constant through all eight words before any seed
        // word is added.
        for (int i = 0; i < 4; ++i)
        {
            a ^= b << 11;
            d += a;
            b += c;
            b ^= c >>> 2;
            e += b;
            c += d;
            c ^= d << 8;
            f += c;
            d += e;
            d ^= e >>> 16;
            g += d;
            e += f;
            e ^= f << 10;
            h += e;
            f += g;
            f ^= g >>> 4;
            a += f;
            g += h;
            g ^= h << 8;
            b += g;
            h += a;
            h ^= a >>> 9;
            c += h;
            a += b;
        }

        // First pass: adds the seed, still held in getResults, eight words at a time, mixes them,
        // and writes each group into getStates.
        for (int i = 0; i < 256; i += 8)
        {
            a += getResults[i];
            b += getResults[i + 1];
            c += getResults[i + 2];
            d += getResults[i + 3];
            e += getResults[i + 4];
            f += getResults[i + 5];
            g += getResults[i + 6];
            h += getResults[i + 7];
            a ^= b << 11;
            d += a;
            b += c;
            b ^= c >>> 2;
            e += b;
            c += d;
            c ^= d << 8;
            f += c;
            d += e;
            d ^= e >>> 16;
            g += d;
            e += f;
            e ^= f << 10;
            h += e;
            f += g;
            f ^= g >>> 4;
            a += f;
            g += h;
            g ^= h << 8;
            b += g;
            h += a;
            h ^= a >>> 9;
            c += h;
            a += b;
            getStates[i] = a;
            getStates[i + 1] = b;
            getStates[i + 2] = c;
            getStates[i + 3] = d;
            getStates[i + 4] = e;
            getStates[i + 5] = f;
            getStates[i + 6] = g;
            getStates[i + 7] = h;
        }

        // Second pass: feeds the mixed state back through the same mix, so seed words in later
        // groups also reach the first groups.
        for (int i = 0; i < 256; i += 8)
        {
            a += getStates[i];
            b += getStates[i + 1];
            c += getStates[i + 2];
            d += getStates[i + 3];
            e += getStates[i + 4];
            f += getStates[i + 5];
            g += getStates[i + 6];
            h += getStates[i + 7];
            a ^= b << 11;
            d += a;
            b += c;
            b ^= c >>> 2;
            e += b;
            c += d;
            c ^= d << 8;
            f += c;
            d += e;
            d ^= e >>> 16;
            g += d;
            e += f;
            e ^= f << 10;
            h += e;
            f += g;
            f ^= g >>> 4;
            a += f;
            g += h;
            g ^= h << 8;
            b += g;
            h += a;
            h ^= a >>> 9;
            c += h;
            a += b;
            getStates[i] = a;
            getStates[i + 1] = b;
            getStates[i + 2] = c;
            getStates[i + 3] = d;
            getStates[i + 4] = e;
            getStates[i + 5] = f;
            getStates[i + 6] = g;
            getStates[i + 7] = h;
        }

        // Fills getResults with the first real batch, replacing the seed; a count of 256 makes the
        // first nextInt return getResults[255].
        generateResults((byte) -122);
        getCount = 256;
    }
	
	
    public int getZero() {
		return 0;
	}

	/**
	 * Output batch of 256 words; before mixStates runs, it holds the seed.
	 */
	int[] getResults;
    /**
     * Internal state of 256 words, rewritten one word per step in generateResults.
     */
    int[] getStates;
    /**
     * Previous output word; each step adds it into the next state word.
     */
    int getLast;
    int getAccumulator;
    /**
     * Incremented once per batch and added into getLast, so consecutive batches differ even if the
     * state repeated.
     */
    int getCounter;
    /**
     * Number of unread words left in getResults; words are read at index getCount - 1 and below.
     */
    int getCount;

    void generateResults(byte unused)
    {
        // The pre-increment makes the first batch add 1 to getLast.
        getLast += ++getCounter;

        for (int i = 0; i < 256; ++i)
        {
            int x = getStates[i];
            // Chooses the accumulator shift by i mod 4: 0 gives << 13, 1 gives >>> 6, 2 gives << 2
            // and 3 gives >>> 16.
            if ((i & 2) == 0)
            {
                if ((i & 1) == 0)
                {
                    getAccumulator ^= getAccumulator << 13;
                }
                else
                {
                    getAccumulator ^= getAccumulator >>> 6;
                }
            }
            else if ((i & 1) == 0)
            {
                getAccumulator ^= getAccumulator << 2;
            }
            else
            {
                getAccumulator ^= getAccumulator >>> 16;
            }

            // Addition binds tighter than &, so this reads the word in the opposite half; for
            // example, i = 130 gives (258 & 255) = 2.
            getAccumulator += getStates[128 + i & 255];
            int y;
            // (x & 1020) >> 2 keeps bits 2 to 9 of x as an index from 0 to 255; for example, x =
            // 4660 gives 564, then 141.
            getStates[i] = y = getStates[(x & 1020) >> 2] + getAccumulator + getLast;
            // Takes bits 10 to 17 of y as the index; the output is also kept in getLast for the
            // next step.
            getResults[i] = getLast = x + getStates[(y >> 8 & 1020) >> 2];
        }
    }

	public int getZeroAt(int i) {
		return 0;
	}

    /**
     * The next word of the key stream. Results are used from the end of the batch down, and a
     * new batch is generated once all 256 are used.
     */
    public int nextInt()
    {
        // The post-decrement turns a count of 1 into 0 and returns getResults[0]; a count of 0
        // becomes -1, and the refill then resets it to 255.
        if (getCount-- == 0)
        {
            generateResults((byte) 0);
            getCount = 255;
        }

        return getResults[getCount];
    }

    /**
     * The word nextInt() returns next, without consuming it; a used-up batch is replaced first,
     * as nextInt would.
     */
    public int peekInt()
    {
        // Resetting to 256 rather than 255 means the next nextInt decrements to 255 and returns
        // this same word.
        if (getCount == 0)
        {
            generateResults((byte) 0);
            getCount = 256;
        }

        return getResults[getCount - 1];
    }
		
	/**
	 * Seed words go into getResults from index 0, and unfilled slots stay zero; a seed longer than
	 * 256 throws ArrayIndexOutOfBoundsException. Both arrays must exist before mixStates runs.
	 */
	public ISAACCipher(int[] seed) {
		getStates = new int[256];
        getResults = new int[256];
        for(int i = 0; i < seed.length; i++) {
        	getResults[i] = seed[i];
        }
        mixStates();
	}

	public static void setActiveMap(int mapRegionIds, int volume, int priority, byte opcode) {
		int regionId = mapRegionIds;
		int replaceMusic = volume;
		// Fast path: the pending map is already loaded for this region, so it is applied at once
		// and the server is told.
		if (Type6Descriptor.pendingActiveMap != null && Type6Descriptor.pendingActiveMap.isLoaded() && Type6Descriptor.pendingActiveMap.regionId == regionId) {
			Js5ResourceProvider.applyActiveMap(Type6Descriptor.pendingActiveMap, replaceMusic, (byte) -17);
			ActiveMapState.cachedSlot = regionId;
			Type6Descriptor.pendingActiveMap = null;
			SoftMemoryNode.cachedActiveMap = null;
			OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.ACTIVE_MAP_LOADED, GameClient.getGameConnetion.isaacCipher, (byte) 118);
			packet.buffer.writeInt(-1);
			GameClient.getGameConnetion.queuePacket(packet);
		} else {
			// Scales the requested volume by the music preference over 256; for example, 255 with
			// a preference of 128 gives (255 * 128) >> 8 = 127.
			replaceMusic = replaceMusic * EntityDescriptor_Sub10.preferences.musicVolume.getValue() >> 8;
			if (-1 == regionId && !ActiveMapState.activeFlag) {
				ActiveMapLoader.clearActiveMap();
			} else if (-1 != regionId && (ActiveMapState.cachedSlot != regionId || !InputCombo.isReady()) && replaceMusic != 0 && !ActiveMapState.activeFlag) {
				ActiveMapStarter.start(priority, BillboardType.js5Archive6, regionId, 0, replaceMusic, false, new ActiveMapCallback(), (byte) 8);
				Component.onActiveMapChanged();
			}
			// This comparison must come before cachedSlot is overwritten below, or it would never
			// see a change.
			if (ActiveMapState.cachedSlot != regionId) {
				SoftMemoryNode.cachedActiveMap = null;
			}
			ActiveMapState.cachedSlot = regionId;
			ActiveMapState.loadedState = null;
		}
	}
	
	static void pushIdkTypeValue(ScriptState state) {
		int id = state.intStack[--state.intOffset];
		// The ++offset - 1 index writes at the slot just popped, so the stack ends one pop and one
		// push later, at the same depth.
		state.intStack[++state.intOffset - 1] = PlayerDef.idkTypes.list(id).value;
	}
	
	static void pushScrollbarThumbSize(ScriptState state) {
		// useActiveTarget chooses which target's component supplies the value.
		ComponentTarget target = state.useActiveTarget ? state.activeTarget : state.defaultTarget;
		Component component = target.component;
		state.intStack[++state.intOffset - 1] = component.getVerticalScrollbarThumbSize;
	}
	
	/**
	 * Reads a one-byte type id (a TypeDefinition's code) and builds the descriptor for the
	 * definition's index; indexes 4, 5 and 21 give null.
	 */
	static EntityDescriptor readTypedEntry(Packet packet) {
		int typeId = packet.readUnsignedByte();
		EntityDescriptor descriptor = null;
		TypeDefinition definition = TypeDefinitionLookup.forId(typeId, -844606362);

		// ProjectileAction takes two flags: index 10 passes (0,0), 28 passes (1,0), 22 passes
		// (0,1) and 26 passes (1,1). Indexes 12 and 13 differ only in the boolean passed to
		// EntityDescriptor_Sub10. Callers must handle the null returned for any index not listed.
		switch (definition.index) {
		case 0:
			descriptor = new Type0Descriptor(packet);
			break;
		case 12:
			descriptor = new EntityDescriptor_Sub10(packet, true);
			break;
		case 30:
			descriptor = new Type30Descriptor(packet);
			break;
		case 7:
			descriptor = new Type7Descriptor(packet);
			break;
		case 11:
			descriptor = new Type11Descriptor(packet);
			break;
		case 13:
			descriptor = new EntityDescriptor_Sub10(packet, false);
			break;
		case 15:
			descriptor = new Type15Descriptor(packet);
			break;
		case 18:
			descriptor = new Type18Descriptor(packet);
			break;
		case 27:
			descriptor = new Type27Descriptor(packet);
			break;
		case 9:
			descriptor = new Type9Descriptor(packet);
			break;
		case 10:
			descriptor = new ProjectileAction(packet, 0, 0);
			break;
		case 20:
			descriptor = new Type20Descriptor(packet);
			break;
		case 28:
			descriptor = new ProjectileAction(packet, 1, 0);
			break;
		case 22:
			descriptor = new ProjectileAction(packet, 0, 1);
			break;
		case 26:
			descriptor = new ProjectileAction(packet, 1, 1);
			break;
		case 1:
			descriptor = new Type1Descriptor(packet);
			break;
		case 2:
			descriptor = new Type2Descriptor(packet);
			break;
		case 24:
			descriptor = new Type24Descriptor(packet);
			break;
		case 17:
			descriptor = new Type17Descriptor(packet);
			break;
		case 3:
			descriptor = new Type3Descriptor(packet);
			break;
		case 8:
			descriptor = new Type8Descriptor(packet);
			break;
		case 23:
			descriptor = new Type23Descriptor(packet);
			break;
		case 19:
			descriptor = new Type19Descriptor(packet);
			break;
		case 6:
			descriptor = new Type6Descriptor(packet);
			break;
		case 25:
			descriptor = new Type25Descriptor(packet);
			break;
		case 29:
			descriptor = new Type29Descriptor(packet);
			break;
		case 16:
			descriptor = new Type16Descriptor(packet);
			break;
		case 14:
			descriptor = new Type14Descriptor(packet);
			break;
		case 4:
		case 5:
		case 21:
		default:
			break;
		}

		return descriptor;
	}
	
	public static void removeIgnore(String name, byte unused) {
		// A null name, or one that normalizes to null, changes nothing and sends nothing.
		if (name != null) {
			String formattedName = Js5Index.normalizeName(name);
			if (formattedName != null) {
				for (int i = 0; i < GameClient.ignoreCount; ++i) {
					String entryName = GameClient.ignoreNames[i];
					String formattedEntry = Js5Index.normalizeName(entryName);
					// Both raw and normalized forms are passed for each side; only the first
					// matching entry is removed, since the method returns right after.
					if (NameMatcher.matches(name, formattedName, entryName, formattedEntry, -1581955489)) {
						--GameClient.ignoreCount;

						// shift the remaining entries down over the removed one
						for (int j = i; j < GameClient.ignoreCount; ++j) {
							GameClient.ignoreNames[j] = GameClient.ignoreNames[j + 1];
							GameClient.ignoreDisplayNames[j] = GameClient.ignoreDisplayNames[j + 1];
							GameClient.ignorePreviousNames[j] = GameClient.ignorePreviousNames[j + 1];
							GameClient.ignorePreviousDisplayNames[j] = GameClient.ignorePreviousDisplayNames[j + 1];
							GameClient.ignoreTemporary[j] = GameClient.ignoreTemporary[1 + j];
						}

						// Records the change tick before the delete packet is queued.
						GameClient.friendListUpdateTick = GameClient.cycle;
						BufferedConnectionContext connection = ConnectionHolder.getConnection();
						OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.IGNORELIST_DEL, connection.isaacCipher, (byte) 66);
						// The encoded length byte goes before the string itself.
						packet.buffer.writeByte(StringCodec.encodedLength(name));
						packet.buffer.writeString(name);
						connection.queuePacket(packet);
						return;
					}
				}

			}
		}
	}
	
	static void sendChatCommand(ScriptState state) {
		// Pops three ints at once; the two at the lower slots are packed into one int.
		state.intOffset -= 3;
		int high = state.intStack[state.intOffset];
		int low = state.intStack[1 + state.intOffset];
		int value = state.intStack[state.intOffset + 2];
		// high sits in the upper 16 bits; for example, high 5 and low 3 give (5 << 16) | 3 =
		// 327683.
		IcmpServiceRunnable.sendButtonOp(7, (high << 16 | low), value, "", (byte) 80);
	}
	
	static void updateSetting(ScriptState state) {
		// Pops the value and lowers preferencesDirty once the preferences are saved.
		int value = state.intStack[--state.intOffset];
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.scriptSetting, value);
		PreferenceStore.save(-2067769387);
		// Runs only after save returns; if save throws, the flag stays as it was.
		GameClient.preferencesDirty = false;
	}

}
