/**
 * Rebuilds a standard MIDI file from a compact encoding that stores opcodes, delta times,
 * controller numbers and each kind of data byte in separate sections laid end to end. The
 * constructor makes two passes: the first counts events by type so it can size the output exactly
 * and find where each section starts. The second walks all sections in step and writes the header
 * and track chunks using running status. decodeNoteEvents later replays the rebuilt bytes through
 * SequenceReader and records, for each program, which notes are played; that table is cached until
 * clearInstrumentCache drops it.
 */
public class MidiSequence extends Node {

    byte[] sequenceData;

    NodeHashTable cache;

    MidiSequence(Packet buf) {
        // The last three bytes hold the track count (one byte) and the time division (unsigned
        // short).
        buf.offset = buf.data.length - 3;
        int trackCount = buf.readUnsignedByte();
        int division = buf.readUnsignedShort();
        // The 14 header bytes, plus 10 per track: 8 for the chunk tag and length, and 2 for the
        // end-of-track bytes that follow its 255 status.
        int length = 14 + trackCount * 10;
        buf.offset = 0;
        int tempoCount = 0;
        int controllerCount = 0;
        int programCount = 0;
        int noteOnCount = 0;
        int noteOffCount = 0;
        int pitchBendCount = 0;
        int channelPressureCount = 0;
        int keyPressureCount = 0;

        // first pass: count the events of each type in every track
        for (int track = 0; track < trackCount; ++track) {
            int previousType = -1;

            while (true) {
                int opcode = buf.readUnsignedByte();
                // A status byte is counted unless the opcode equals the previous type nibble,
                // meaning the same type with an upper nibble of 0 (channel unchanged, since it is
                // XORed in). This matches the running-status test in the second pass. The first
                // opcode of a track is always counted because previousType starts at -1.
                if (opcode != previousType) {
                    ++length;
                }

                previousType = opcode & 15;
                // Opcode 7 ends the track. Opcode 23 (type nibble 7, upper bits 1) is tested
                // before the type chain because its nibble is 7.
                if (opcode == 7) {
                    break;
                }

                if (opcode == 23) {
                    ++tempoCount;
                } else if (previousType == 0) {
                    ++noteOnCount;
                } else if (previousType == 1) {
                    ++noteOffCount;
                } else if (previousType == 2) {
                    ++controllerCount;
                } else if (previousType == 3) {
                    ++pitchBendCount;
                } else if (previousType == 4) {
                    ++channelPressureCount;
                } else if (previousType == 5) {
                    ++keyPressureCount;
                } else {
                    // Type nibbles above 6, and type 7 other than opcodes 7 and 23, throw, so
                    // malformed input fails here before anything is allocated.
                    if (previousType != 6) {
                        throw new RuntimeException();
                    }

                    ++programCount;
                }
            }
        }

        // Data bytes beyond the status bytes: a tempo event writes 5 (type, length and three data
        // bytes); note on/off, controller, pitch bend and key pressure write 2; channel pressure
        // and program change write 1.
        length += 5 * tempoCount;
        length += 2 * (noteOnCount + noteOffCount + controllerCount + pitchBendCount + keyPressureCount);
        length += channelPressureCount + programCount;
        // The delta section follows the opcodes with one variable-length value per event,
        // including each track's end marker. Deltas are copied unchanged, so their encoded byte
        // length is added to the output size as is.
        int deltaStart = buf.offset;
        int eventCount = trackCount + tempoCount + controllerCount + noteOnCount + noteOffCount + pitchBendCount + channelPressureCount + keyPressureCount + programCount;

        for (int i = 0; i < eventCount; ++i) {
            buf.readVarLength(585995050);
        }

        length += buf.offset - deltaStart;
        // The controller-number section has one byte per controller event, each a difference from
        // the previous controller number.
        int controllerStart = buf.offset;
        int modWheelCount = 0;
        int modWheelLsbCount = 0;
        int volumeCount = 0;
        int volumeLsbCount = 0;
        int panCount = 0;
        int panLsbCount = 0;
        int nrpnMsbCount = 0;
        int nrpnLsbCount = 0;
        int rpnMsbCount = 0;
        int rpnLsbCount = 0;
        int switchCount = 0;
        int otherControllerCount = 0;
        int controller = 0;

        for (int i = 0; i < controllerCount; ++i) {
            // By precedence this is (controller + byte) & 127; e.g. a previous 7 plus a byte of 3
            // gives 10.
            controller = controller + buf.readUnsignedByte() & 127;
            // Bank-select values (controllers 0 and 32) are read from the program section, so they
            // raise programCount only after it was used in the length. The program section size in
            // the layout below includes them.
            if (controller == 0 || controller == 32) {
                ++programCount;
            } else if (controller == 1) {
                ++modWheelCount;
            } else if (controller == 33) {
                ++modWheelLsbCount;
            } else if (controller == 7) {
                ++volumeCount;
            } else if (controller == 39) {
                ++volumeLsbCount;
            } else if (controller == 10) {
                ++panCount;
            } else if (controller == 42) {
                ++panLsbCount;
            } else if (controller == 99) {
                ++nrpnMsbCount;
            } else if (controller == 98) {
                ++nrpnLsbCount;
            } else if (controller == 101) {
                ++rpnMsbCount;
            } else if (controller == 100) {
                ++rpnLsbCount;
            } else if (controller != 64 && controller != 65 && controller != 120 && controller != 121 && controller != 123) {
                ++otherControllerCount;
            } else {
                ++switchCount;
            }
        }

        // The data sections sit back to back in this fixed order, and each offset is where that
        // section's next byte is read in the second pass. This order must match the encoder, or
        // every later section would be read from the wrong place. The opcode section starts at 0.
        int opcodeOffset = 0;
        int switchOffset = buf.offset;
        buf.offset += switchCount;
        int keyPressureOffset = buf.offset;
        buf.offset += keyPressureCount;
        int channelPressureOffset = buf.offset;
        buf.offset += channelPressureCount;
        int pitchBendHighOffset = buf.offset;
        buf.offset += pitchBendCount;
        int modWheelOffset = buf.offset;
        buf.offset += modWheelCount;
        int volumeOffset = buf.offset;
        buf.offset += volumeCount;
        int panOffset = buf.offset;
        buf.offset += panCount;
        int noteOffset = buf.offset;
        // Note numbers form one section shared in event order by note on, note off and key
        // pressure.
        buf.offset += noteOnCount + noteOffCount + keyPressureCount;
        int noteOnVelocityOffset = buf.offset;
        buf.offset += noteOnCount;
        int otherControllerOffset = buf.offset;
        buf.offset += otherControllerCount;
        int noteOffVelocityOffset = buf.offset;
        buf.offset += noteOffCount;
        int modWheelLsbOffset = buf.offset;
        buf.offset += modWheelLsbCount;
        int volumeLsbOffset = buf.offset;
        buf.offset += volumeLsbCount;
        int panLsbOffset = buf.offset;
        buf.offset += panLsbCount;
        int programOffset = buf.offset;
        buf.offset += programCount;
        int pitchBendLowOffset = buf.offset;
        buf.offset += pitchBendCount;
        int nrpnMsbOffset = buf.offset;
        buf.offset += nrpnMsbCount;
        int nrpnLsbOffset = buf.offset;
        buf.offset += nrpnLsbCount;
        int rpnMsbOffset = buf.offset;
        buf.offset += rpnMsbCount;
        int rpnLsbOffset = buf.offset;
        buf.offset += rpnLsbCount;
        int tempoOffset = buf.offset;
        buf.offset += tempoCount * 3;
        this.sequenceData = new byte[length];
        Packet out = new Packet(this.sequenceData);
        // Header: chunk tag, header length 6, format 1 when there are several tracks and 0
        // otherwise, then track count and division.
        out.writeInt(1297377380);
        out.writeInt(6);
        out.writeShort(trackCount > 1 ? 1 : 0);
        out.writeShort(trackCount);
        out.writeShort(division);
        // buf.offset now walks only the delta section; every other section is read through its own
        // offset.
        buf.offset = deltaStart;
        // Channel, note, velocities, pitch bend, pressures and each controller's value are running
        // totals carried across events and tracks. Each stored signed byte is added to its total
        // and the low 7 bits are written; e.g. note 60 plus a byte of -2 writes 58.
        int channel = 0;
        int note = 0;
        int noteOnVelocity = 0;
        int noteOffVelocity = 0;
        int pitchBend = 0;
        int channelPressure = 0;
        int keyPressure = 0;
        int[] controllerValues = new int[128];
        controller = 0;
        int written = 0;

        // second pass: write a standard MIDI file
        while (written < trackCount) {
            // Writes the track tag and leaves four bytes for the chunk length, then passes the
            // track's byte count to writeChunkLength once its end marker is written.
            out.writeInt(1297379947);
            out.offset += 4;
            int trackStart = out.offset;
            int previousType = -1;

            while (true) {
                int delta = buf.readVarLength(585995050);
                out.writeVarLength(delta);
                int opcode = buf.data[opcodeOffset++] & 255;
                boolean statusChanged = opcode != previousType;
                previousType = opcode & 15;
                // End of track: the meta status 255 is written only when the status changes,
                // followed by 47 and 0.
                if (opcode == 7) {
                    if (statusChanged) {
                        out.writeByte(255);
                    }

                    out.writeByte(47);
                    out.writeByte(0);
                    out.writeChunkLength(out.offset - trackStart);
                    ++written;
                    break;
                }

                if (opcode == 23) {
                    if (statusChanged) {
                        out.writeByte(255);
                    }

                    out.writeByte(81);
                    out.writeByte(3);
                    out.writeByte(buf.data[tempoOffset++]);
                    out.writeByte(buf.data[tempoOffset++]);
                    out.writeByte(buf.data[tempoOffset++]);
                } else {
                    // The upper nibble toggles the channel by XOR, which keeps it within 0..15;
                    // e.g. channel 3 with opcode 32 (note on) becomes channel 1.
                    channel ^= opcode >> 4;
                    if (previousType == 0) {
                        if (statusChanged) {
                            out.writeByte(144 + channel);
                        }

                        note += buf.data[noteOffset++];
                        noteOnVelocity += buf.data[noteOnVelocityOffset++];
                        out.writeByte(note & 127);
                        out.writeByte(noteOnVelocity & 127);
                    } else if (previousType == 1) {
                        if (statusChanged) {
                            out.writeByte(128 + channel);
                        }

                        note += buf.data[noteOffset++];
                        noteOffVelocity += buf.data[noteOffVelocityOffset++];
                        out.writeByte(note & 127);
                        out.writeByte(noteOffVelocity & 127);
                    } else if (previousType == 2) {
                        if (statusChanged) {
                            out.writeByte(176 + channel);
                        }

                        // Reads the controller section a second time through controllerStart, with
                        // the same difference coding as the first pass.
                        controller = controller + buf.data[controllerStart++] & 127;
                        out.writeByte(controller);
                        int value;
                        // The value section is chosen by the same rules as in the counting pass,
                        // so each section is read exactly as many times as it was counted.
                        if (controller != 0 && controller != 32) {
                            if (controller == 1) {
                                value = buf.data[modWheelOffset++];
                            } else if (controller == 33) {
                                value = buf.data[modWheelLsbOffset++];
                            } else if (controller == 7) {
                                value = buf.data[volumeOffset++];
                            } else if (controller == 39) {
                                value = buf.data[volumeLsbOffset++];
                            } else if (controller == 10) {
                                value = buf.data[panOffset++];
                            } else if (controller == 42) {
                                value = buf.data[panLsbOffset++];
                            } else if (controller == 99) {
                                value = buf.data[nrpnMsbOffset++];
                            } else if (controller == 98) {
                                value = buf.data[nrpnLsbOffset++];
                            } else if (controller == 101) {
                                value = buf.data[rpnMsbOffset++];
                            } else if (controller == 100) {
                                value = buf.data[rpnLsbOffset++];
                            } else if (controller != 64 && controller != 65 && controller != 120 && controller != 121 && controller != 123) {
                                value = buf.data[otherControllerOffset++];
                            } else {
                                value = buf.data[switchOffset++];
                            }
                        } else {
                            value = buf.data[programOffset++];
                        }

                        // Values are difference-coded per controller number; e.g. a previous
                        // volume of 100 and a stored -4 gives 96.
                        value += controllerValues[controller];
                        controllerValues[controller] = value;
                        out.writeByte(value & 127);
                    } else if (previousType == 3) {
                        if (statusChanged) {
                            out.writeByte(224 + channel);
                        }

                        // Low and high sections hold 7-bit parts of a difference; e.g. low 0 and
                        // high 1 add 128, which is then written as its low 7 bits followed by the
                        // next 7.
                        pitchBend += buf.data[pitchBendLowOffset++];
                        pitchBend += buf.data[pitchBendHighOffset++] << 7;
                        out.writeByte(pitchBend & 127);
                        out.writeByte(pitchBend >> 7 & 127);
                    } else if (previousType == 4) {
                        if (statusChanged) {
                            out.writeByte(208 + channel);
                        }

                        channelPressure += buf.data[channelPressureOffset++];
                        out.writeByte(channelPressure & 127);
                    } else if (previousType == 5) {
                        if (statusChanged) {
                            out.writeByte(160 + channel);
                        }

                        // Key pressure shares the note total and note section with note events.
                        note += buf.data[noteOffset++];
                        keyPressure += buf.data[keyPressureOffset++];
                        out.writeByte(note & 127);
                        out.writeByte(keyPressure & 127);
                    } else {
                        if (previousType != 6) {
                            throw new RuntimeException();
                        }

                        if (statusChanged) {
                            out.writeByte(192 + channel);
                        }

                        // Program numbers are written as stored, without difference coding, from
                        // the section that also holds bank-select values.
                        out.writeByte(buf.data[programOffset++]);
                    }
                }
            }
        }

    }

    /**
     * Builds the per-program note table once; later calls do nothing until clearInstrumentCache
     * sets cache back to null.
     */
    void decodeNoteEvents() {
        if (this.cache == null) {
            this.cache = new NodeHashTable(16);
            int[] banks = new int[16];
            int[] programs = new int[16];
            // channel 9 is the percussion channel
            programs[9] = 128;
            banks[9] = 128;
            SequenceReader reader = new SequenceReader(this.sequenceData);
            int trackCount = reader.readTrackCount();

            // Reads the first delta of every track before the merge loop begins.
            for (int track = 0; track < trackCount; ++track) {
                reader.prepareTrack(track);
                reader.readEventDelta(track);
                reader.updateTrackPosition(track);
            }

            // nextTrack picks a track, and all of its events at the same position are handled
            // before another track is chosen.
            while (true) {
                int track = reader.nextTrack();
                int position = reader.trackPositions[track];

                while (reader.trackPositions[track] == position) {
                    reader.prepareTrack(track);
                    int event = reader.readEvent(track);
                    // An event of 1 ends that track. The method returns once allTracksFinished
                    // reports true; otherwise it breaks out and picks another track.
                    if (event == 1) {
                        reader.finishSequence();
                        reader.updateTrackPosition(track);
                        if (reader.allTracksFinished()) {
                            return;
                        }
                        break;
                    }

                    // An event packs status and channel in its low byte and the two data bytes in
                    // bits 8..14 and 16..22.
                    int status = event & 240;
                    int eventChannel;
                    int data1;
                    if (status == 176) {
                        eventChannel = event & 15;
                        data1 = event >> 8 & 127;
                        int data2 = event >> 16 & 127;
                        if (data1 == 0) {
                            // Bank-select MSB (controller 0) replaces bits 14..20 of the channel's
                            // bank, and LSB (controller 32) replaces bits 7..13. E.g. MSB 1 with
                            // LSB 0 gives bank 16384.
                            banks[eventChannel] = banks[eventChannel] & -2080769 | data2 << 14;
                        }

                        if (data1 == 32) {
                            banks[eventChannel] = banks[eventChannel] & -16257 | data2 << 7;
                        }
                    }

                    if (status == 192) {
                        eventChannel = event & 15;
                        data1 = event >> 8 & 127;
                        // Program numbers 0..127 fill bits 0..6, so they never overlap the bank
                        // bits.
                        programs[eventChannel] = banks[eventChannel] + data1;
                    }

                    if (status == 144) {
                        eventChannel = event & 15;
                        data1 = event >> 8 & 127;
                        int velocity = event >> 16 & 127;
                        // A note-on with velocity 0 acts as a note-off, so it is not recorded.
                        if (velocity > 0) {
                            int program = programs[eventChannel];
                            NoteUsageNode notes = (NoteUsageNode) this.cache.get(program);
                            if (notes == null) {
                                notes = new NoteUsageNode(new byte[128]);
                                this.cache.put(notes, program);
                            }

                            // Creates the program's 128-entry table on first use, then flags this
                            // note number.
                            notes.noteFlags[data1] = 1;
                        }
                    }

                    reader.readEventDelta(track);
                    reader.updateTrackPosition(track);
                }
            }
        }
    }

    /**
     * Returns null when the archive gives no data; otherwise parsing happens at once, so an
     * unknown opcode type throws RuntimeException here.
     */
    static MidiSequence loadSequence(Js5 archive, int id, int file) {
        byte[] data = archive.getFile(id, file);
        return data == null ? null : new MidiSequence(new Packet(data));
    }

    /**
     * The next decodeNoteEvents call rebuilds the table from sequenceData.
     */
    void clearInstrumentCache() {
        this.cache = null;
    }
}
