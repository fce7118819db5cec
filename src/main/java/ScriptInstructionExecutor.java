/**
 * Turns a script instruction's numeric opcode into a call to the static routine that carries it
 * out, with one case for each opcode from 0 to 993 and no gaps. executeInstruction reads
 * instruction.opcode once and calls exactly one handler. It passes that handler the shared
 * ScriptState, and for some cases also a fixed literal or a boolean. The method returns nothing
 * and keeps no state of its own, so each instruction's effects reach the caller only through the
 * ScriptState or through whatever the handler changes elsewhere. Any order of calls comes from
 * what the handlers expect of the ScriptState, not from this dispatcher. Values below 0 or above
 * 993 fall to the default branch, which throws an unchecked RuntimeException.
 */
public class ScriptInstructionExecutor {

   // Runs the handler for the instruction's opcode; unknown opcodes fail.
   static void executeInstruction(ScriptInstruction instruction, ScriptState state) {
      // The instruction is used here only for its opcode and is never passed on. Each handler
      // therefore sees just the ScriptState plus any literal written in its case, and must find
      // other operands through that state or its own data. A null instruction throws
      // NullPointerException on this field read, before any handler runs.
      switch (instruction.opcode) {
         case 0:
            // Every case ends in break. If one were removed, control would fall into the next case
            // and run that opcode's handler too, so a single instruction would act twice.
            // Opcode0Handlers is also reached from opcodes 248, 405, 548 and 764, so a change
            // inside that class can alter several opcodes at once.
            Opcode0Handlers.handleOpcode0(state);
            break;
         case 1:
            // This int literal is handed over unchanged every time opcode 1 runs. What it means is
            // settled inside checkEnumValue; the dispatcher neither checks nor changes it. The
            // same holds for every literal argument in this switch. ComponentScriptOps is also
            // reached from opcode 426, which passes the state alone.
            ComponentScriptOps.checkEnumValue(state, 102347716);
            break;
         case 2:
            // The (byte) cast is required because a Java method call will not narrow an int
            // literal to byte. -22 lies within -128..127, so pushRegionBounds still receives -22.
            // Every (byte) and (short) literal in this switch lies within its type's range, so
            // each cast chooses the parameter type without changing the number written.
            // SoundConstants is also reached from opcodes 876 and 899.
            SoundConstants.pushRegionBounds(state, (byte) -22);
            break;
         case 3:
            // NodeHashTable serves opcodes 3, 119 and 521 here. Only the call for 521 passes an
            // extra int, so methods of the same class take different argument lists, and each call
            // site must match its own target.
            NodeHashTable.opSendMessage(state);
            break;
         case 4:
            // Language is also reached from opcodes 36, 165, 226, 409 and 589. Of these, 226
            // passes a literal along with the state.
            Language.applyCurrentTarget(state);
            break;
         case 5:
            // The (short) cast keeps 25267 as written, since it is below 32767. ResourceLoader
            // also handles opcodes 617 and 992, and both of those pass the state alone.
            ResourceLoader.executeIfOp(state, (short) 25267);
            break;
         case 6:
            // GameRegion serves opcodes 6, 21, 275 and 458. Opcodes 6 and 275 each pass their own
            // byte literal (-36 and 45) to different methods, so the two values are unrelated at
            // this level.
            GameRegion.executeNpcTypeCheck(state, (byte) -36);
            break;
         case 7:
            // ConditionalState.pushRenderFlag takes the state alone. MapDecoder.pushRenderFlag at
            // opcode 283 has the same method name but belongs to another class, so the two must be
            // changed separately.
            ConditionalState.pushRenderFlag(state);
            break;
         case 8:
            // ScriptUtils3 is also reached from opcodes 54 and 648. The byte literal -64 used here
            // also appears at opcodes 164 and 660, but those calls go to other classes' methods,
            // so the matching values tie nothing together in this method.
            ScriptUtils3.pushCurrentTargetId(state, (byte) -64);
            break;
         case 9:
            SpriteLoader.pushHsvAsRgb(state);
            break;
         case 10:
            // PackedRecordNode.pushVerticalScrollbarThumbSize stands apart from the similarly
            // named handlers at opcodes 625 (MouseRecordEncoder.pushVerticalScrollbarSize) and 689
            // (ISAACCipher.pushScrollbarThumbSize). Each opcode calls its own method.
            PackedRecordNode.pushVerticalScrollbarThumbSize(state);
            break;
         case 11:
            // Here the method name matches the case number. Class names of the form
            // OpcodeNHandlers are a different matter and do not reliably show which opcodes they
            // serve: for example, opcode 84 goes to TextAlignment while Opcode84Handlers is called
            // at opcode 480.
            ParamTypeList.handleOpcode11(state);
            break;
         case 12:
            // ObjStack is also reached from opcodes 706 and 877. Another pushFlagState, in
            // ClientGlobals, is the target of opcode 524, and GEOffer's pushFlagState is called at
            // opcode 423 with an int literal.
            ObjStack.pushFlagState(state);
            break;
         case 13:
            // Static is the target of dozens of opcodes here, among them 59, 71, 130, 183, 264,
            // 476, 734, 890, 973 and 993. Edits to that class's shared data may therefore reach
            // many instructions.
            MapDecodeRequest.runComponentOp(state);
            break;
         case 14:
            WidgetOpener.handleOpcode14(state);
            break;
         case 15:
            Opcode15Handlers.handleOpcode15(state);
            break;
         case 16:
            // Js5PrefetchType serves opcodes 16 and 57. One passes a (short) literal and the other
            // an int, so its two methods have different extra parameter types.
            Js5PrefetchType.handleOpcode16(state, (short) -16753);
            break;
         case 17:
            // Each handler is called as a plain statement, so any value a handler might return is
            // dropped here, and its result has to land in the state. WidgetTemplate is also
            // reached from opcodes 45, 68, 190 and 977.
            WidgetTemplate.isQuestCompleted(state);
            break;
         case 18:
            AdvancedMemoryCache.pushNpcParam(state);
            break;
         case 19:
            // The class name is spelled AbstactKeyboard and must be used as written. It also
            // serves opcodes 658, with a (short) literal, and 780, 804 and 865 with the state
            // alone.
            AbstactKeyboard.pushQuestCompleted(state, -514093283);
            break;
         case 20:
            MinimapDelay.handleOpcode20(state);
            break;
         case 21:
            // Handlers whose names describe branching, here and at opcodes 59, 103, 280, 409, 421,
            // 552, 587, 617, 644, 768 and 785, get no target or offset from this method. It
            // returns nothing and moves no position itself, so any jump has to be carried out
            // inside the handler through the state.
            GameRegion.branchIfLongEqual(state, 1533381379);
            break;
         case 22:
            // Alignment also handles opcodes 232, 449 and 771. closeComponent is a separate method
            // from MapSequenceGroups.closeOpenComponent at opcode 361.
            Alignment.closeComponent(state);
            break;
         case 23:
            GameShell.handleOpcode23(state);
            break;
         case 24:
            // PixelFormat's numbered methods do not follow opcode order: method852 runs for opcode
            // 24, method854 for 465 and method853 for 721. Look them up by case, never by suffix.
            PixelFormat.method852(state);
            break;
         case 25:
            // ModeFlag2 serves opcodes 25 and 80. The separate class ModeFlag is reached at opcode
            // 406 with a byte literal.
            ModeFlag2.pushComponentX(state, 1336228701);
            break;
         case 26:
            // EffectiveVertex is also the target of opcodes 234 and 735. Only 735 adds an int
            // literal.
            EffectiveVertex.testBitOp(state);
            break;
         case 27:
            // SkyboxType also serves opcodes 488 and 667. SkyboxTypeList, SkyboxFaceType and
            // SkyboxFaceTypeList are separate classes with their own opcodes.
            SkyboxType.popComponentDimensions(state);
            break;
         case 28:
            // Opcode28Handlers is also the target of opcodes 78 and 199, each through its own
            // handleOpcodeN method.
            Opcode28Handlers.handleOpcode28(state);
            break;
         case 29:
            // ConnectionState also handles opcodes 737 and 872, which take the state alone.
            ConnectionState.handleOpcode29(state, -1583684585);
            break;
         case 30:
            // PlayerDef serves opcode 30 with an int literal, 386 with a (short) literal, and 743
            // with the state alone.
            PlayerDef.pushClientFlag(state, -1682919692);
            break;
         case 31:
            // VarnValueStore is also reached from opcode 622. pushOfferCompleted here is distinct
            // from EntityDescriptor.pushOfferCompleted at opcode 626.
            VarnValueStore.pushOfferCompleted(state);
            break;
         case 32:
            // FontToolkit is also the target of opcode 475.
            FontToolkit.pushRandomValue(state);
            break;
         case 33:
            Opcode33Handlers.handleOpcode33(state, 510646223);
            break;
         case 34:
            // GameResetHelper is also reached from opcodes 252 and 292. recordMouseButton is
            // distinct from DefinitionLoader.recordMouseEvent at opcode 194.
            GameResetHelper.recordMouseButton(state);
            break;
         case 35:
            // MiscScriptOps also handles opcodes 136 and 817.
            MiscScriptOps.pushCounter(state);
            break;
         case 36:
            // pushComponentText is one of six Language methods this switch calls. Each opcode
            // keeps its own entry point even where the class is shared.
            Language.pushComponentText(state);
            break;
         case 37:
            Opcode37Handlers.handleOpcode37(state);
            break;
         case 38:
            // VarClanSettingType serves opcodes 38, 118, 191, 259, 296 and 629. Only this case
            // passes a literal. VarClanSettingTypeList is a separate class, reached at 380, 564
            // and 756.
            VarClanSettingType.handleOpcode38(state, 2116389013);
            break;
         case 39:
            // PlayerRecolorSource is also reached from opcode 385, which adds a (short) literal.
            PlayerRecolorSource.handleOpcode39(state);
            break;
         case 40:
            Opcode40Node.handleOpcode40(state, -1228573692);
            break;
         case 41:
            // InputStreamReader's numbered methods map to opcodes 41 (method2673), 307
            // (method2674) and 826 (method2675).
            InputStreamReader.method2673(state);
            break;
         case 42:
            // ActiveComponentHolder serves opcodes 42 (int literal), 277, 330, and 656 (byte
            // literal).
            ActiveComponentHolder.handleOpcode42(state, -918356632);
            break;
         case 43:
            // CastedEntity is also the target of opcodes 440, 671 and 970. CastedEntityList, at
            // 651, is a different class.
            CastedEntity.handleOpcode43(state);
            break;
         case 44:
            // MonochromeJavaFont is also reached from opcode 870 with an int literal.
            // MonochromeAlphaJavaFont, at 175, is a separate class.
            MonochromeJavaFont.handleOpcode44(state, (byte) 22);
            break;
         case 45:
            WidgetTemplate.applyScriptComponent(state, (byte) 76);
            break;
         case 46:
            // LocTypeList is also the target of opcode 64, which passes the state alone.
            LocTypeList.handleOpcode46(state, -1976734528);
            break;
         case 47:
            // handleComponentById is distinct from Static.executeComponentById at opcode 890, even
            // though both names refer to a component id.
            Static.handleComponentById(state);
            break;
         case 48:
            // HitmarkType serves opcodes 48, 211, 221 and 752, each with its own literal.
            // HitmarkTypeList, at 691, is a separate class.
            HitmarkType.handleOpcode48(state, -2009034790);
            break;
         case 49:
            // Opcode49Handlers is also reached from opcode 677. The two calls pass different int
            // literals to different methods.
            Opcode49Handlers.handleOpcode49(state, 364170658);
            break;
         case 50:
            // EmissiveTriangle is also the target of opcode 511, which passes the state alone.
            EmissiveTriangle.executeComponentVarOp(state, 1879414617);
            break;
         case 51:
            // AnimationGroup also handles opcodes 242, 289 and 549.
            AnimationGroup.pushItemWearPosition(state);
            break;
         case 52:
            // Opcode52Handlers serves opcodes 52, 262, 601 and 900. 262 passes an int literal, 601
            // a byte literal, and 52 and 900 the state alone.
            Opcode52Handlers.handleOpcode52(state);
            break;
         case 53:
            // EnumType is also reached from opcode 882. EnumTypeList.clearCaches is the separate
            // target of 761.
            EnumType.pushEnumNameOp(state, -912936379);
            break;
         case 54:
            // pushClanSettingsByte here and EntityDescriptor.pushClanSettingByte at opcode 451
            // differ by one letter and live in different classes.
            ScriptUtils3.pushClanSettingsByte(state);
            break;
         case 55:
            // Opcode55Handlers is also the target of opcodes 322 and 778.
            Opcode55Handlers.handleOpcode55(state, -1548446259);
            break;
         case 56:
            // Js5Index also serves opcode 657. Js5, Js5Protocol and Js5Manager are separate
            // classes with their own opcodes.
            Js5Index.handleOpcode56(state);
            break;
         case 57:
            Js5PrefetchType.handleOpcode57(state, -832494946);
            break;
         case 58:
            // Opcode58Handlers is also reached from opcodes 179 and 866.
            Opcode58Handlers.handleOpcode58(state);
            break;
         case 59:
            Static.branchIfNotEqual(state, 420352513);
            break;
         case 60:
            // ScriptHelper also handles opcodes 355 and 541. ScriptHelpers, with a trailing s, is
            // a different class, reached at 141 and 684.
            ScriptHelper.handleOpcode60(state);
            break;
         case 61:
            Opcode61Handlers.handleOpcode61(state);
            break;
         case 62:
            EntityResetAction.stripTags(state, -1895326091);
            break;
         case 63:
            // CacheStore serves opcodes 63, 265, 341, 397, 516 and 692. Only 341 adds a literal, a
            // byte.
            CacheStore.handleOpcode63(state);
            break;
         case 64:
            LocTypeList.handleOpcode64(state);
            break;
         case 65:
            // Settings is reached from opcodes 65, 81, 189, 349, 359, 542 and 943. This is the one
            // that passes a byte literal.
            Settings.handleOpcode65(state, (byte) -8);
            break;
         case 66:
            // CameraSmoothing is also the target of opcodes 526 and 853.
            CameraSmoothing.handleOpcode66(state);
            break;
         case 67:
            // Opcode67Handlers is also reached from opcodes 387, 802 and 979.
            Opcode67Handlers.handleOpcode67(state);
            break;
         case 68:
            WidgetTemplate.divideInts(state);
            break;
         case 69:
            // FontHolder also handles opcodes 82, 332 and 394.
            FontHolder.handleOpcode69(state);
            break;
         case 70:
            // CameraScriptOps is also the target of opcode 430, which passes an int literal.
            CameraScriptOps.lookupValueOp(state);
            break;
         case 71:
            Static.pushEntityPosition(state);
            break;
         case 72:
            // HashTableIterator also serves opcodes 785 and 886. opSendStringPacket here is
            // separate from Static.sendStringPacket at opcode 476.
            HashTableIterator.opSendStringPacket(state);
            break;
         case 73:
            // ISAACCipher is reached from opcodes 73, 222, 363 and 689. All four calls pass the
            // state alone.
            ISAACCipher.pushIdkTypeValue(state);
            break;
         case 74:
            // Opcode74Handlers serves opcodes 74 and 964, both with int literals, and 645 with the
            // state alone.
            Opcode74Handlers.handleOpcode74(state, -896022730);
            break;
         case 75:
            // Opcode75Handlers is also reached from opcode 528 with an int literal.
            Opcode75Handlers.handleOpcode75(state);
            break;
         case 76:
            // HeapIterator also handles opcodes 281 and 841.
            HeapIterator.handleOpcode76(state);
            break;
         case 77:
            // LoadingState, LoaderState, LoadState and LoadingStage are four different classes
            // that serve different opcodes. Pick by the exact name.
            LoadingState.getItemCost(state);
            break;
         case 78:
            Opcode28Handlers.handleOpcode78(state);
            break;
         case 79:
            // The int literal here is fixed for opcode 79 and reaches Static.pushEntryText
            // unchanged.
            Static.pushEntryText(state, -1896293565);
            break;
         case 80:
            ModeFlag2.drawSomething(state);
            break;
         case 81:
            // handleOpcode81 is the second of Settings' seven handlers in this switch.
            Settings.handleOpcode81(state);
            break;
         case 82:
            FontHolder.handleOpcode82(state);
            break;
         case 83:
            // LoadingStage also serves opcodes 570 and 591. 591 passes its own int literal.
            LoadingStage.handleOpcode83(state, 2042570261);
            break;
         case 84:
            // Opcode 84 runs TextAlignment.applyComponentState, not anything in Opcode84Handlers.
            // That class is called only from the case for opcode 480.
            TextAlignment.applyComponentState(state);
            break;
         case 85:
            // KeyedValue.processStackInt takes the state alone, so any operand it uses comes
            // through the state.
            KeyedValue.processStackInt(state);
            break;
         case 86:
            // BASType is also reached from opcodes 863 (int literal) and 864 (state alone).
            BASType.handleOpcode86(state, -1422613292);
            break;
         case 87:
            // IcmpServiceRunnable is also the target of opcode 115.
            IcmpServiceRunnable.pushGameTime(state);
            break;
         case 88:
            // ComparisonOperator also handles opcodes 631 and 971.
            ComparisonOperator.executeTwoIntOp(state);
            break;
         case 89:
            // SubMenuLayout serves opcodes 89, 450, 540, 697 and 949. 89 passes an int and 450 a
            // byte.
            SubMenuLayout.handleOpcode89(state, 675856783);
            break;
         case 90:
            // ParamLookup is also reached from opcodes 640 and 681.
            ParamLookup.handleOpcode90(state);
            break;
         case 91:
            // KeyboardDefaults also serves opcodes 522 and 738.
            KeyboardDefaults.pushClanMemberRank(state);
            break;
         case 92:
            // CursorType and CursorTypeList, at opcode 300, are separate classes.
            CursorType.handleOpcode92(state, 2038188283);
            break;
         case 93:
            // CacheHolder serves opcodes 93, 162, 353 and 568. Only 162 passes a literal.
            CacheHolder.handleOpcode93(state);
            break;
         case 94:
            // SoundRange is also the target of opcodes 599 and 810. 810 passes a different int
            // literal.
            SoundRange.handleOpcode94(state, 90225638);
            break;
         case 95:
            // Opcode95Handlers is also reached from opcodes 505 and 961.
            Opcode95Handlers.handleOpcode95(state);
            break;
         case 96:
            // DownloadState is also reached from opcode 198, which passes an int literal.
            DownloadState.handleOpcode96(state);
            break;
         case 97:
            // ClientGlobals serves opcodes 97, 371, 490, 524 and 889. 889 passes a byte literal.
            ClientGlobals.pushFontGlyph(state);
            break;
         case 98:
            // Opcodes 98 and 759 call the same method with the same int literal and differ only in
            // the leading boolean: true here, false at 759. A change to updateWidgetComponent
            // affects both. In this call the state is the second argument. IntPairBuffer is also
            // reached from 107, 531, 579 and 813.
            IntPairBuffer.updateWidgetComponent(true, state, 217348165);
            break;
         case 99:
            // ColorBuffer is also the target of opcodes 219 and 716.
            ColorBuffer.handleOpcode99(state);
            break;
         case 100:
            ResourceProvider.handleOpcode100(state, 779368724);
            break;
         case 101:
            // ClientMode is also reached from opcode 653.
            ClientMode.handleOpcode101(state);
            break;
         case 102:
            ByteArrayNode.opContainsKey(state);
            break;
         case 103:
            EntityDescriptor.jumpIfGreaterOrEqual(state, 1136671666);
            break;
         case 104:
            // PacketBuilder serves opcodes 104, 492, 649 and 769. Only 104 adds a literal.
            PacketBuilder.handleOpcode104(state, -1352680050);
            break;
         case 105:
            // ParticlesList also handles opcodes 334, 779 and 792.
            ParticlesList.executeComponentAction(state, 1039155706);
            break;
         case 106:
            // ProgressBarRenderer is also the target of opcodes 201 and 276.
            ProgressBarRenderer.opComponentWidget(state);
            break;
         case 107:
            IntPairBuffer.handleComponentOp(state);
            break;
         case 108:
            ComponentTarget.handleOpcode108(state);
            break;
         case 109:
            // DepthFormat serves opcodes 109, 150, 618, 855 and 947. Only 947 passes a literal.
            DepthFormat.openUrlOp(state);
            break;
         case 110:
            // Opcode110Handlers is also reached from opcodes 239 (int literal), 403 and 935.
            Opcode110Handlers.handleOpcode110(state);
            break;
         case 111:
            // SkyboxFaceType also handles opcodes 333, 552, 729 and 766. 729 passes an int
            // literal.
            SkyboxFaceType.pushMemberFlag(state);
            break;
         case 112:
            // ModelGroupSettings is also the target of opcodes 295 and 858, each with its own int
            // literal.
            ModelGroupSettings.handleOpcode112(state);
            break;
         case 113:
            // ScriptUtils2 serves opcodes 113, 170, 315, 773, 859 and 957. 113 and 859 pass
            // different byte literals.
            ScriptUtils2.pushRaycastResult(state, (byte) -48);
            break;
         case 114:
            // Opcode114Handlers is also reached from opcodes 318, 468, 862 and 933.
            Opcode114Handlers.handleOpcode114(state);
            break;
         case 115:
            IcmpServiceRunnable.setLayerMode(state);
            break;
         case 116:
            VarnTypeList.setPlayerKitColor(state, 1747070969);
            break;
         case 117:
            // VarpType serves opcodes 117, 282, 299, 301 and 842. setComponentFromScriptAlt at 299
            // and setComponentFromScript at 842 are separate methods.
            VarpType.sendChatMessageFromScript(state);
            break;
         case 118:
            VarClanSettingType.handleOpcode118(state);
            break;
         case 119:
            NodeHashTable.opGetConfigValue(state);
            break;
         case 120:
            // QuestType also handles opcodes 838 and 942. QuestTypes, at 215 and 730, and
            // QuestTypeList, at 569 and 988, are different classes.
            QuestType.handleOpcode120(state);
            break;
         case 121:
            SocketProvider.setComponentDefaults(state);
            break;
         case 122:
            HashTable.executeWidgetAction(state);
            break;
         case 123:
            // Opcode123Handlers is also the target of opcode 547.
            Opcode123Handlers.handleOpcode123(state);
            break;
         case 124:
            // Opcode124Handlers is also reached from opcode 606, which passes the state alone.
            Opcode124Handlers.handleOpcode124(state, -831830987);
            break;
         case 125:
            SeekableFile.handleOpcode125(state);
            break;
         case 126:
            ShaderException.handleOpcode126(state);
            break;
         case 127:
            // InputModeTracker serves opcodes 127, 178, 251, 350 and 550, all with the state
            // alone.
            InputModeTracker.handleOpcode127(state);
            break;
         case 128:
            // StringTriple is also reached from opcode 937, which passes an int instead of a byte.
            StringTriple.runWidgetTick(state, (byte) 106);
            break;
         case 129:
            Opcode129Handlers.handleOpcode129(state, -521225807);
            break;
         case 130:
            Static.executeActiveComponent(state, 924764914);
            break;
         case 131:
            // ScriptUtilOps serves opcodes 131, 420, 627 and 722. 131 passes an int and 722 a
            // byte.
            ScriptUtilOps.isLeapYear(state, -932740205);
            break;
         case 132:
            // SoundChannel is also the target of opcodes 418 and 670.
            SoundChannel.pushNameIfSet(state, 1186529113);
            break;
         case 133:
            // LabelInfo is also reached from opcode 646.
            LabelInfo.setMinimapToggle(state, -614557569);
            break;
         case 134:
            // Opcode134Handlers is also the target of opcode 228.
            Opcode134Handlers.handleOpcode134(state);
            break;
         case 135:
            // HandshakeType also handles opcode 457.
            HandshakeType.sendShortPacket(state);
            break;
         case 136:
            MiscScriptOps.invokeEmissiveTriangle(state);
            break;
         case 137:
            // SpotAnimContext serves opcodes 137, 286, 400, 588, 614 and 934. pushGEOfferValue
            // here is separate from VarnBitType.pushGEOfferValue at 310.
            SpotAnimContext.pushGEOfferValue(state);
            break;
         case 138:
            // BoundaryConfig is also reached from opcodes 369 (byte literal) and 529.
            // Static.resetBoundaryConfig, at 967, is a different method.
            BoundaryConfig.handleOpcode138(state);
            break;
         case 139:
            Static.pushMapBase(state);
            break;
         case 140:
            Opcode140Handlers.handleOpcode140(state);
            break;
         case 141:
            ScriptHelpers.setSomeFlagFromStack(state);
            break;
         case 142:
            // FloType also handles opcodes 560, 585 and 797. FloTypeList, at 321 and 688, is a
            // separate class.
            FloType.runComponentScript(state, (byte) -105);
            break;
         case 143:
            LobbyConnectionState.handleOpcode143(state);
            break;
         case 144:
            // Static's executeComponentOpN suffixes do not follow opcode order: Op3 runs at 828,
            // Op4 at 230, Op5 at 732, Op6 at 782, Op7 at 443, Op8 at 717, Op9 at 472, Op10 at 619,
            // Op11 at 600 and Op12 here at 144. Of these, only Op6 and Op8 take a literal.
            Static.executeComponentOp12(state);
            break;
         case 145:
            ParticleEffectorRaw.handleOpcode145(state);
            break;
         case 146:
            Opcode146Node.handleOpcode146(state, 2087211526);
            break;
         case 147:
            // Opcode147Handlers is also reached from opcodes 227, 851 (byte literal) and 893 (int
            // literal).
            Opcode147Handlers.handleOpcode147(state, 554403933);
            break;
         case 148:
            // Opcode148Handlers is also the target of opcode 832, which passes a different int
            // literal.
            Opcode148Handlers.handleOpcode148(state, -1950033809);
            break;
         case 149:
            // MapDecoder serves opcodes 149, 253, 283 and 837, all with the state alone.
            MapDecoder.pushComponentLookup(state);
            break;
         case 150:
            DepthFormat.resetFontOp(state);
            break;
         case 151:
            // Opcode151Handlers is also reached from opcode 482 with an int literal.
            Opcode151Handlers.handleOpcode151(state);
            break;
         case 152:
            // ComponentHandler is also the target of opcode 845. ComponentHandler2 is a separate
            // class, at 356 and 576.
            ComponentHandler.handleOpcode152(state);
            break;
         case 153:
            // CacheEntry also handles opcodes 621 and 887.
            CacheEntry.handleOpcode153(state);
            break;
         case 154:
            // Opcode154Handlers is also reached from opcode 180.
            Opcode154Handlers.handleOpcode154(state);
            break;
         case 155:
            // Unlike most calls into OpcodeNHandlers classes, this one uses a method named
            // runWidgetScript instead of handleOpcode155. The method name has to match the class
            // as written.
            Opcode155Handlers.runWidgetScript(state);
            break;
         case 156:
            // GEOffer serves opcodes 156, 423 (int literal) and 517 (byte literal).
            GEOffer.updateOfferWidget(state);
            break;
         case 157:
            // WidgetArchives is also the target of opcodes 787, 950 and 975.
            WidgetArchives.handleOpcode157(state);
            break;
         case 158:
            // Opcode158Handlers is reached from opcodes 158, 408, 503, 573, 584 and 974. Only 584
            // passes a literal.
            Opcode158Handlers.handleOpcode158(state);
            break;
         case 159:
            // TextureBinding also handles opcodes 434 (byte literal) and 917.
            TextureBinding.opSetFontMode(state);
            break;
         case 160:
            ResourceGroup.pushFrameOpenState(state, (byte) 30);
            break;
         case 161:
            Opcode161Handlers.handleOpcode161(state);
            break;
         case 162:
            CacheHolder.handleOpcode162(state, -1979893003);
            break;
         case 163:
            // ScriptInterfaceOps is also reached from opcodes 266 (int literal) and 278.
            ScriptInterfaceOps.pushStringArrayEntry(state);
            break;
         case 164:
            LoadState.handleOpcode164(state, (byte) -64);
            break;
         case 165:
            Language.applyPlayerOp(state);
            break;
         case 166:
            // BillboardLoader serves opcodes 166, 414, 672 and 857. The last two pass different
            // int literals.
            BillboardLoader.handleOpcode166(state);
            break;
         case 167:
            // LoaderState is also the target of opcodes 243, 698 and 924. 243 and 924 each pass
            // their own int.
            LoaderState.handleOpcode167(state);
            break;
         case 168:
            // ComponentSlotSetter is also reached from opcode 176.
            ComponentSlotSetter.handleOpcode168(state);
            break;
         case 169:
            // Opcode169Handlers is also reached from opcodes 699 and 891. Only 891 passes a
            // literal.
            Opcode169Handlers.handleOpcode169(state);
            break;
         case 170:
            ScriptUtils2.clearWidgetChildren(state);
            break;
         case 171:
            Opcode171Node.handleOpcode171(state);
            break;
         case 172:
            Opcode172Handlers.handleOpcode172(state, (byte) 1);
            break;
         case 173:
            // PositionedElement is also the target of opcode 927, which passes the state alone.
            PositionedElement.pushClanChatEnabled(state, -40231820);
            break;
         case 174:
            // Opcode174Handlers is also reached from opcode 662.
            Opcode174Handlers.handleOpcode174(state);
            break;
         case 175:
            MonochromeAlphaJavaFont.handleOpcode175(state);
            break;
         case 176:
            ComponentSlotSetter.handleOpcode176(state);
            break;
         case 177:
            Opcode177Node.handleOpcode177(state);
            break;
         case 178:
            InputModeTracker.handleOpcode178(state);
            break;
         case 179:
            Opcode58Handlers.handleOpcode179(state);
            break;
         case 180:
            Opcode154Handlers.handleOpcode180(state);
            break;
         case 181:
            Opcode181Handlers.handleOpcode181(state);
            break;
         case 182:
            // StringUtil serves opcodes 182, 305, 323, 328, 572, 940 and 972. StringUtils, at 453,
            // 582 and 809, is a different class.
            StringUtil.handleOpcode182(state);
            break;
         case 183:
            Static.pushSlotValue(state, -1226060443);
            break;
         case 184:
            // Opcode184Handlers is also the target of opcode 213.
            Opcode184Handlers.handleOpcode184(state);
            break;
         case 185:
            // Opcode185Handlers is also reached from opcode 896 with a byte literal.
            Opcode185Handlers.handleOpcode185(state);
            break;
         case 186:
            // Opcode186Handlers is also reached from opcode 915 with an int literal.
            Opcode186Handlers.handleOpcode186(state);
            break;
         case 187:
            Opcode187Node.handleOpcode187(state, -1644159039);
            break;
         case 188:
            NpcModelOverride.runDisconnect(state);
            break;
         case 189:
            Settings.handleOpcode189(state);
            break;
         case 190:
            // Several reset-named targets are separate methods in separate classes and should not
            // be taken as interchangeable: resetMapState here, VarpType.resetGameMapState at 282,
            // SpotAnimContext.resetGameState at 286, ObjStack.resetScriptState at 706,
            // Alignment.resetGameState at 771 and ScriptMiscOps.resetLoginState at 873.
            WidgetTemplate.resetMapState(state, 2053427055);
            break;
         case 191:
            VarClanSettingType.handleOpcode191(state);
            break;
         case 192:
            Static.pushZero(state);
            break;
         case 193:
            // VarClanType and VarClanTypeList, at opcode 720, are separate classes.
            VarClanType.scriptHashTableContains(state, 1723370299);
            break;
         case 194:
            DefinitionLoader.recordMouseEvent(state);
            break;
         case 195:
            LoadingRequirementType.handleOpcode195(state);
            break;
         case 196:
            // GroundBytes is also the target of opcode 347.
            GroundBytes.pushClanSetting(state);
            break;
         case 197:
            // JavaRasterizerCore serves opcodes 197, 535, 675, 884 and 903. Only 675 passes a
            // literal, a short.
            JavaRasterizerCore.runWidgetHover(state);
            break;
         case 198:
            DownloadState.handleOpcode198(state, 917605125);
            break;
         case 199:
            Opcode28Handlers.handleOpcode199(state);
            break;
         case 200:
            // Opcode200Handlers is also reached from opcode 477.
            Opcode200Handlers.handleOpcode200(state);
            break;
         case 201:
            ProgressBarRenderer.pushLoggedInState(state);
            break;
         case 202:
            // ActiveMapState is also the target of opcode 538, which passes an int literal.
            ActiveMapState.pushCharAt(state);
            break;
         case 203:
            // TimedLoader also handles opcode 238.
            TimedLoader.showMessageOp(state);
            break;
         case 204:
            // ClanSettings is also reached from opcode 497.
            ClanSettings.execComponentOp(state);
            break;
         case 205:
            GlobalAnimation.pushLocalValue(state);
            break;
         case 206:
            // FontSpecification is also the target of opcode 938, which passes the state alone.
            FontSpecification.handleOpcode206(state, 1211505145);
            break;
         case 207:
            Static.pushComponentNodeExists(state);
            break;
         case 208:
            // AnimableNodeFactory serves opcodes 208 (int literal), 551 (byte literal) and 559.
            AnimableNodeFactory.handleOpcode208(state, -1848450977);
            break;
         case 209:
            // Opcode209Handlers is also reached from opcode 632.
            Opcode209Handlers.handleOpcode209(state, -1732672291);
            break;
         case 210:
            // Opcode210Handlers is also the target of opcodes 630 and 881, each with its own int
            // literal.
            Opcode210Handlers.handleOpcode210(state);
            break;
         case 211:
            HitmarkType.handleOpcode211(state, 1154318373);
            break;
         case 212:
            Opcode212Node.handleOpcode212(state);
            break;
         case 213:
            Opcode184Handlers.handleOpcode213(state);
            break;
         case 214:
            // Opcode214Handlers is reached from opcodes 214, 610, 727, 812, 908 and 931. Only 610
            // passes a literal.
            Opcode214Handlers.handleOpcode214(state);
            break;
         case 215:
            QuestTypes.handleOpcode215(state, -1041438081);
            break;
         case 216:
            // WeakIdentityMap is also the target of opcode 469.
            WeakIdentityMap.pushEmitterId(state);
            break;
         case 217:
            // pushLowerCase here and MenuOps.pushToLowerCase at opcode 711 are separate methods.
            LatencyMonitor.pushLowerCase(state);
            break;
         case 218:
            // SkyboxTypeList also serves opcodes 464, 768 and 775.
            SkyboxTypeList.pushPlayerFlagTwo(state);
            break;
         case 219:
            ColorBuffer.handleOpcode219(state);
            break;
         case 220:
            ObjTypeList.handleOpcode220(state);
            break;
         case 221:
            HitmarkType.handleOpcode221(state, (byte) 0);
            break;
         case 222:
            ISAACCipher.sendChatCommand(state);
            break;
         case 223:
            Opcode223Handlers.handleOpcode223(state);
            break;
         case 224:
            Opcode224Handlers.handleOpcode224(state);
            break;
         case 225:
            // EntityDescriptor serves opcodes 103, 225, 451, 626 and 839. EntityDescriptor_Sub11,
            // at 437, is a different class.
            EntityDescriptor.pushInteractableState(state);
            break;
         case 226:
            Language.pushSelectionId(state, 1183106420);
            break;
         case 227:
            Opcode147Handlers.handleOpcode227(state);
            break;
         case 228:
            Opcode134Handlers.handleOpcode228(state);
            break;
         case 229:
            // GroundLoc also handles opcodes 233, 502 and 605. 605 passes a byte literal.
            GroundLoc.pushTick(state);
            break;
         case 230:
            Static.executeComponentOp4(state);
            break;
         case 231:
            // Opcode231Handlers is also reached from opcodes 290, 316, 460 and 793.
            Opcode231Handlers.handleOpcode231(state);
            break;
         case 232:
            Alignment.runComponentScriptOp(state);
            break;
         case 233:
            GroundLoc.pushNameMatch(state);
            break;
         case 234:
            EffectiveVertex.sendPingOp(state);
            break;
         case 235:
            // Opcode235Node is also the target of opcode 411, which passes the state alone.
            Opcode235Node.handleOpcode235(state, 1741018365);
            break;
         case 236:
            // ScriptOps serves opcodes 236, 399, 523, 682 and 944.
            ScriptOps.pushQuestCheck(state);
            break;
         case 237:
            // Opcode237Handlers is also reached from opcodes 314 and 805, each with its own byte
            // literal, and from 641.
            Opcode237Handlers.handleOpcode237(state);
            break;
         case 238:
            TimedLoader.sendStatePacket(state);
            break;
         case 239:
            Opcode110Handlers.handleOpcode239(state, 346092548);
            break;
         case 240:
            // Opcode240Handlers is also the target of opcode 574.
            Opcode240Handlers.handleOpcode240(state, (byte) 26);
            break;
         case 241:
            // GameShell serves opcodes 23, 241 and 696.
            GameShell.handleOpcode241(state);
            break;
         case 242:
            AnimationGroup.pushStringIndexOf(state);
            break;
         case 243:
            LoaderState.handleOpcode243(state, 502147267);
            break;
         case 244:
            AppearanceOverride.isPrintableChar(state, -955332968);
            break;
         case 245:
            // Opcode245Node is also reached from opcode 676 with a byte literal.
            Opcode245Node.handleOpcode245(state);
            break;
         case 246:
            // TaggedRecord is also the target of opcodes 663 and 941.
            TaggedRecord.applyPendingUpdate(state, -1961896131);
            break;
         case 247:
            // KeyEvent's numbered methods map to opcodes 247 (method6446) and 983 (method6448).
            KeyEvent.method6446(state);
            break;
         case 248:
            Opcode0Handlers.handleOpcode248(state);
            break;
         case 249:
            // LayoutUpdater is also reached from opcode 366.
            LayoutUpdater.handleOpcode249(state, (byte) 1);
            break;
         case 250:
            Js5Protocol.pushComponentVisibility(state, (byte) 0);
            break;
         case 251:
            InputModeTracker.handleOpcode251(state);
            break;
         case 252:
            GameResetHelper.buildString(state);
            break;
         case 253:
            MapDecoder.pushClientIntArrayValue(state);
            break;
         case 254:
            VarpTypeList.setComponentStateFromScript(state, (byte) 43);
            break;
         case 255:
            JavaToolkit.handleOpcode255(state, 975497216);
            break;
         case 256:
            // Opcode256Handlers is also the target of opcode 871.
            Opcode256Handlers.handleOpcode256(state);
            break;
         case 257:
            // ClanChannel also serves opcodes 404, 751 and 868.
            ClanChannel.handleOpcode257(state);
            break;
         case 258:
            Static.pushIdCounter(state);
            break;
         case 259:
            VarClanSettingType.handleOpcode259(state);
            break;
         case 260:
            // SoundOptions is also reached from opcodes 362 (byte literal) and 532.
            SoundOptions.handleOpcode260(state);
            break;
         case 261:
            BillboardType.handleOpcode261(state);
            break;
         case 262:
            Opcode52Handlers.handleOpcode262(state, 1657250589);
            break;
         case 263:
            // Two classes offer pushMembersFlag: ComponentBuffer here, with an int literal, and
            // EntityFilter at opcode 485, with the state alone.
            ComponentBuffer.pushMembersFlag(state, -780916303);
            break;
         case 264:
            Static.pushIntLocal(state);
            break;
         case 265:
            CacheStore.handleOpcode265(state);
            break;
         case 266:
            ScriptInterfaceOps.pushComponentValue(state, -1967566598);
            break;
         case 267:
            // NameIdPair is also the target of opcode 272.
            NameIdPair.applyWidgetOpen(state);
            break;
         case 268:
            Static.pushActorValue(state);
            break;
         case 269:
            // VarpBitType is also reached from opcode 767. VarpBitTypeList is a separate class, at
            // 613, 733, 746 and 840.
            VarpBitType.pushVarpBitField(state);
            break;
         case 270:
            ItemContainerNode.executeWidgetScript(state);
            break;
         case 271:
            // IntHashTable serves opcodes 271, 892, 898 and 928. 892 passes a byte and 928 an int.
            IntHashTable.pushIntAsObject(state);
            break;
         case 272:
            NameIdPair.pushClanSettingLookup(state);
            break;
         case 273:
            // ScriptMiscOps also handles opcodes 843, which passes a different int, and 873.
            ScriptMiscOps.pushIsLoggedIn(state, -1362025002);
            break;
         case 274:
            SeqTypeList.handleOpcode274(state, -1713530536);
            break;
         case 275:
            GameRegion.executeInvParamLookup(state, (byte) 45);
            break;
         case 276:
            ProgressBarRenderer.stackBitwiseOr(state);
            break;
         case 277:
            ActiveComponentHolder.handleOpcode277(state);
            break;
         case 278:
            ScriptInterfaceOps.closeInterfaceFromStack(state);
            break;
         case 279:
            // TileCoordinates serves opcodes 279, 298, 452 (byte literal) and 930 (int literal).
            TileCoordinates.handleOpcode279(state);
            break;
         case 280:
            GameUtils.branchIfLongsDiffer(state);
            break;
         case 281:
            HeapIterator.handleOpcode281(state);
            break;
         case 282:
            VarpType.resetGameMapState(state);
            break;
         case 283:
            MapDecoder.pushRenderFlag(state);
            break;
         case 284:
            // FrameLimiter is also the target of opcodes 297, 337 and 819.
            FrameLimiter.handleOpcode284(state, -1433936040);
            break;
         case 285:
            Static.pushCurrentDay(state);
            break;
         case 286:
            SpotAnimContext.resetGameState(state);
            break;
         case 287:
            // EmitterInstance serves opcodes 287, 367, 558, 669 and 719. 287 and 558 pass
            // different byte literals.
            EmitterInstance.handleOpcode287(state, (byte) -7);
            break;
         case 288:
            LocalizedText.handleOpcode288(state);
            break;
         case 289:
            AnimationGroup.pushQuestTypeField(state);
            break;
         case 290:
            Opcode231Handlers.handleOpcode290(state);
            break;
         case 291:
            Opcode291Handlers.handleOpcode291(state);
            break;
         case 292:
            GameResetHelper.applyComponentWidget(state);
            break;
         case 293:
            // Opcode293Handlers is also reached from opcode 685.
            Opcode293Handlers.handleOpcode293(state);
            break;
         case 294:
            // BoundingShape is also the target of opcodes 704 (int literal) and 885.
            // LinkedBoundingShape, at 461, is a different class.
            BoundingShape.handleOpcode294(state);
            break;
         case 295:
            ModelGroupSettings.handleOpcode295(state, -65972023);
            break;
         case 296:
            VarClanSettingType.handleOpcode296(state);
            break;
         case 297:
            FrameLimiter.handleOpcode297(state);
            break;
         case 298:
            TileCoordinates.handleOpcode298(state);
            break;
         case 299:
            VarpType.setComponentFromScriptAlt(state);
            break;
         case 300:
            CursorTypeList.executeComponentOp(state);
            break;
         case 301:
            VarpType.pushActiveComponentId(state, -570793868);
            break;
         case 302:
            // MouseRecordingIcmpServiceListener is also reached from opcodes 888 (byte literal)
            // and 910.
            MouseRecordingIcmpServiceListener.handleOpcode302(state);
            break;
         case 303:
            // FontLoader is also the target of opcode 417, which passes an int literal.
            FontLoader.setMapFlagFromStack(state, (byte) 50);
            break;
         case 304:
            // BoundsNode and BoundsBase, at opcodes 329 and 901, are separate classes.
            BoundsNode.pushPointInBounds(state);
            break;
         case 305:
            StringUtil.handleOpcode305(state);
            break;
         case 306:
            Opcode306Handlers.handleOpcode306(state, -325819212);
            break;
         case 307:
            InputStreamReader.method2674(state);
            break;
         case 308:
            // GameMap serves opcodes 308, 639, 749, 914 and 969. 308 passes a byte, and 639 and
            // 749 each pass an int.
            GameMap.pushComponentScrollbarSize(state, (byte) -47);
            break;
         case 309:
            // AnimatedAnimableObject is also reached from opcode 897. NodeDeque.pushCurrentId, at
            // 327, is a separate method with its own literal.
            AnimatedAnimableObject.pushCurrentId(state);
            break;
         case 310:
            VarnBitType.pushGEOfferValue(state);
            break;
         case 311:
            // Opcode311Handlers serves opcodes 311, 520, 571, 739 and 978. Each except 571 passes
            // its own byte literal.
            Opcode311Handlers.handleOpcode311(state, (byte) 1);
            break;
         case 312:
            // ScriptStringDecoder is also the target of opcodes 456 and 527.
            ScriptStringDecoder.handleOpcode312(state);
            break;
         case 313:
            Opcode313Node.handleOpcode313(state);
            break;
         case 314:
            Opcode237Handlers.handleOpcode314(state, (byte) -44);
            break;
         case 315:
            ScriptUtils2.pushTimeValue(state);
            break;
         case 316:
            Opcode231Handlers.handleOpcode316(state);
            break;
         case 317:
            // Opcode317Handlers is also reached from opcode 518, which passes a byte instead of an
            // int.
            Opcode317Handlers.handleOpcode317(state, -2090070349);
            break;
         case 318:
            Opcode114Handlers.handleOpcode318(state);
            break;
         case 319:
            // MapLabelDrawer is also the target of opcodes 603 and 794.
            MapLabelDrawer.handleOpcode319(state, -1912036689);
            break;
         case 320:
            // ScratchBuffers is also reached from opcode 455.
            ScratchBuffers.handleOpcode320(state);
            break;
         case 321:
            FloTypeList.appendCharOp(state, (byte) -3);
            break;
         case 322:
            Opcode55Handlers.handleOpcode322(state);
            break;
         case 323:
            StringUtil.handleOpcode323(state);
            break;
         case 324:
            Static.popObject(state);
            break;
         case 325:
            // NodeLookup serves opcodes 325, 429, 693, 703 and 821. Three of these pass int
            // literals and 821 passes a byte.
            NodeLookup.pushTheoraSupported(state, -761408018);
            break;
         case 326:
            // Opcode326Handlers is also reached from opcode 918 with an int literal.
            Opcode326Handlers.handleOpcode326(state);
            break;
         case 327:
            NodeDeque.pushCurrentId(state, 993613988);
            break;
         case 328:
            StringUtil.handleOpcode328(state);
            break;
         case 329:
            BoundsBase.handleOpcode329(state);
            break;
         case 330:
            ActiveComponentHolder.handleOpcode330(state);
            break;
         case 331:
            // Opcode331Handlers is also the target of opcodes 365 and 713.
            Opcode331Handlers.handleOpcode331(state);
            break;
         case 332:
            FontHolder.handleOpcode332(state);
            break;
         case 333:
            SkyboxFaceType.pushWithinDistance(state);
            break;
         case 334:
            ParticlesList.executeComponentHandler(state);
            break;
         case 335:
            // ComponentState is also reached from opcode 726. NodeLookup.pushComponentName, at
            // 429, is a separate method.
            ComponentState.pushComponentName(state, 369525521);
            break;
         case 336:
            // FileFilterOwner serves opcodes 336 (int), 486, and 628 (byte).
            FileFilterOwner.handleOpcode336(state, -1726400017);
            break;
         case 337:
            FrameLimiter.handleOpcode337(state);
            break;
         case 338:
            Opcode338Handlers.handleOpcode338(state, -1649068963);
            break;
         case 339:
            // SoundEffect is also the target of opcodes 725 and 763.
            SoundEffect.handleOpcode339(state, -1305681026);
            break;
         case 340:
            // ParticleEmitterRaw also handles opcodes 373 and 395. ParticleEffectorRaw, at 145 and
            // 391, is a different class.
            ParticleEmitterRaw.pushCachedValue(state);
            break;
         case 341:
            CacheStore.handleOpcode341(state, (byte) 7);
            break;
         case 342:
            // FileLoader serves opcodes 342, 494, 650 and 660. 342 and 650 pass int literals and
            // 660 a byte.
            FileLoader.handleOpcode342(state, 1570039536);
            break;
         case 343:
            // ModelTransform is also reached from opcodes 375, 422 and 644. 375 and 644 each pass
            // an int.
            ModelTransform.pushQuestSize(state);
            break;
         case 344:
            // Opcode344Handlers is also the target of opcode 987 with a byte literal.
            Opcode344Handlers.handleOpcode344(state);
            break;
         case 345:
            // CameraFocus serves opcodes 345, 376, 833, 848 and 976. 345 passes a byte and 848 an
            // int.
            CameraFocus.handleOpcode345(state, (byte) -4);
            break;
         case 346:
            // ObjType is also reached from opcode 946. ObjTypeList, at 220, is a different class.
            ObjType.pushComponentCount(state);
            break;
         case 347:
            GroundBytes.pushGroundByte(state);
            break;
         case 348:
            // ChatVarpStore is also the target of opcodes 466 and 471.
            ChatVarpStore.executeComponentScript(state);
            break;
         case 349:
            Settings.handleOpcode349(state);
            break;
         case 350:
            InputModeTracker.handleOpcode350(state);
            break;
         case 351:
            // Opcode351Handlers is also reached from opcode 500.
            Opcode351Handlers.handleOpcode351(state);
            break;
         case 352:
            // AbstractSocketStream is also the target of opcodes 702 and 806, which pass the state
            // alone.
            AbstractSocketStream.selectStringOperand(state, (byte) 3);
            break;
         case 353:
            CacheHolder.handleOpcode353(state);
            break;
         case 354:
            // FrameCounter is also reached from opcode 760 with an int literal.
            FrameCounter.handleOpcode354(state);
            break;
         case 355:
            ScriptHelper.handleOpcode355(state);
            break;
         case 356:
            ComponentHandler2.handleOpcode356(state);
            break;
         case 357:
            // SceneEntitySub1 is also the target of opcode 424. SceneEntity, at 714, 789 and 879,
            // is a different class.
            SceneEntitySub1.openComponentNode(state);
            break;
         case 358:
            // Opcode358Node gets a byte here, a short at opcode 854 and an int at 895. Its three
            // methods take three different extra parameter types.
            Opcode358Node.handleOpcode358(state, (byte) 6);
            break;
         case 359:
            Settings.handleOpcode359(state);
            break;
         case 360:
            // MessageData also serves opcodes 596 and 611.
            MessageData.pushClanSetting(state);
            break;
         case 361:
            // MapSequenceGroups is also reached from opcode 784 with a different int literal.
            MapSequenceGroups.closeOpenComponent(state, 1899737431);
            break;
         case 362:
            SoundOptions.handleOpcode362(state, (byte) -97);
            break;
         case 363:
            ISAACCipher.updateSetting(state);
            break;
         case 364:
            // ClickTargetListener is also the target of opcodes 379 and 636.
            ClickTargetListener.pushClanSettings(state, -1543013804);
            break;
         case 365:
            Opcode331Handlers.handleOpcode365(state);
            break;
         case 366:
            LayoutUpdater.handleOpcode366(state);
            break;
         case 367:
            EmitterInstance.handleOpcode367(state);
            break;
         case 368:
            ProgressReset.handleOpcode368(state, (byte) 80);
            break;
         case 369:
            BoundaryConfig.handleOpcode369(state, (byte) 94);
            break;
         case 370:
            ConfigHolder.handleOpcode370(state);
            break;
         case 371:
            ClientGlobals.invokeNamedOp(state);
            break;
         case 372:
            ServerSession.pushGameStat(state);
            break;
         case 373:
            ParticleEmitterRaw.pushCounter(state);
            break;
         case 374:
            DisplayMode.opMax(state, -1705587494);
            break;
         case 375:
            ModelTransform.runComponentAction(state, -1824264768);
            break;
         case 376:
            CameraFocus.handleOpcode376(state);
            break;
         case 377:
            // Opcode377Handlers is also reached from opcode 748.
            Opcode377Handlers.handleOpcode377(state);
            break;
         case 378:
            Opcode378Handlers.handleOpcode378(state);
            break;
         case 379:
            ClickTargetListener.applyWidgetPosition(state);
            break;
         case 380:
            // VarClanSettingTypeList also serves opcodes 564 and 756.
            VarClanSettingTypeList.handleOpcode380(state);
            break;
         case 381:
            // NPCTypeList.pushNpcName and ComparisonOperator.pushNpcName, at opcode 971, share a
            // method name but not a class.
            NPCTypeList.pushNpcName(state);
            break;
         case 382:
            // These are static methods on ScriptInstruction, called with the state rather than
            // with the instruction object being executed. ScriptInstruction is also reached from
            // opcodes 421, 438, 818 and 825.
            ScriptInstruction.pushStringField(state, -1329856028);
            break;
         case 383:
            Opcode383Node.handleOpcode383(state);
            break;
         case 384:
            CategorizedEntry.pushMinimapEnabled(state);
            break;
         case 385:
            PlayerRecolorSource.handleOpcode385(state, (short) -4870);
            break;
         case 386:
            PlayerDef.sendLobbyMessage(state, (short) -5865);
            break;
         case 387:
            Opcode67Handlers.handleOpcode387(state);
            break;
         case 388:
            // Opcode388Handlers is also the target of opcode 718.
            Opcode388Handlers.handleOpcode388(state);
            break;
         case 389:
            // Component's numbered methods map to opcodes 389 (method252, with a byte literal) and
            // 986 (method253).
            Component.method252(state, (byte) -120);
            break;
         case 390:
            // ReleaseChannel is also reached from opcode 788.
            ReleaseChannel.opPrintString(state);
            break;
         case 391:
            ParticleEffectorRaw.handleOpcode391(state);
            break;
         case 392:
            Js5Manager.handleOpcode392(state, 294089869);
            break;
         case 393:
            // Opcode393Handlers is reached from opcodes 393, 463, 493, 602, 608, 623, 683, 709 and
            // 807. 493, 608, 623 and 807 each add their own int literal.
            Opcode393Handlers.handleOpcode393(state);
            break;
         case 394:
            FontHolder.handleOpcode394(state);
            break;
         case 395:
            ParticleEmitterRaw.executeComponentScript(state);
            break;
         case 396:
            Opcode396Node.handleOpcode396(state, 214807711);
            break;
         case 397:
            CacheStore.handleOpcode397(state);
            break;
         case 398:
            // Opcode398Handlers is also the target of opcode 665.
            Opcode398Handlers.handleOpcode398(state);
            break;
         case 399:
            ScriptOps.pushNpcTypeId(state);
            break;
         case 400:
            SpotAnimContext.applyComponentDefaults(state);
            break;
         case 401:
            // VarcStringTypeList is also reached from opcodes 481 (int literal) and 514.
            VarcStringTypeList.pushWidgetChildCount(state);
            break;
         case 402:
            // AnimatedObject also handles opcodes 562 and 786.
            AnimatedObject.scriptInvokeWidget(state);
            break;
         case 403:
            Opcode110Handlers.handleOpcode403(state);
            break;
         case 404:
            ClanChannel.setClanName(state);
            break;
         case 405:
            Opcode0Handlers.handleOpcode405(state, 529855188);
            break;
         case 406:
            ModeFlag.executeComponentAction(state, (byte) 2);
            break;
         case 407:
            // OggDecoder is also the target of opcode 592. OggStreamHandler, at 835, is a
            // different class.
            OggDecoder.pushLocalPlayerName(state, (byte) -27);
            break;
         case 408:
            Opcode158Handlers.handleOpcode408(state);
            break;
         case 409:
            Language.branchIfEqual(state);
            break;
         case 410:
            // Opcode410Handlers is also reached from opcode 777 with a different int literal.
            Opcode410Handlers.handleOpcode410(state, -1688852655);
            break;
         case 411:
            Opcode235Node.handleOpcode411(state);
            break;
         case 412:
            // AdvancedMemoryCache serves opcodes 18, 412, 878 and 958. Only 958 passes a literal.
            AdvancedMemoryCache.pushClanRank(state);
            break;
         case 413:
            Opcode413Handlers.handleOpcode413(state);
            break;
         case 414:
            BillboardLoader.handleOpcode414(state);
            break;
         case 415:
            Opcode415Handlers.handleOpcode415(state);
            break;
         case 416:
            Opcode416Handlers.handleOpcode416(state);
            break;
         case 417:
            FontLoader.setVarIfChanged(state, -876313350);
            break;
         case 418:
            SoundChannel.runComponentScript(state);
            break;
         case 419:
            // NpcHitHandler is also the target of opcodes 754 and 831.
            NpcHitHandler.pushLineOfSight(state);
            break;
         case 420:
            ScriptUtilOps.drawStringOp(state);
            break;
         case 421:
            ScriptInstruction.jumpRelative(state);
            break;
         case 422:
            ModelTransform.pushGlobalCounter(state);
            break;
         case 423:
            GEOffer.pushFlagState(state, 1309491174);
            break;
         case 424:
            SceneEntitySub1.applyMenuSelection(state);
            break;
         case 425:
            // Opcode425Handlers is also reached from opcode 715 with an int literal.
            Opcode425Handlers.handleOpcode425(state);
            break;
         case 426:
            ComponentScriptOps.applyWidgetScript(state);
            break;
         case 427:
            CountedState.pushLongAsBase36String(state);
            break;
         case 428:
            IndexedNode.shiftRightTop4Bits(state);
            break;
         case 429:
            NodeLookup.pushComponentName(state, -1059865168);
            break;
         case 430:
            CameraScriptOps.setFovFromStack(state, -65534);
            break;
         case 431:
            Opcode431Handlers.handleOpcode431(state);
            break;
         case 432:
            // AnimableNode also serves opcodes 446 and 747. AnimableObject, at 822, is a different
            // class.
            AnimableNode.pushDisplaySetting(state);
            break;
         case 433:
            // Opcode433Handlers is reached from opcodes 433, 498, 519, 607 and 700. 607 adds a
            // byte and 700 an int.
            Opcode433Handlers.handleOpcode433(state);
            break;
         case 434:
            TextureBinding.opSetActiveComponentFlag(state, (byte) 76);
            break;
         case 435:
            // OutputStreamWriter's numbered methods map to opcodes 435 (method362) and 654
            // (method363).
            OutputStreamWriter.method362(state);
            break;
         case 436:
            // NodeLoader2 is also the target of opcode 811. NodeLoader, at 473, is a separate
            // class.
            NodeLoader2.pushIntArrayValue(state);
            break;
         case 437:
            EntityDescriptor_Sub11.sendPublicMessageWithPrefix(state, -1874571255);
            break;
         case 438:
            ScriptInstruction.handleOpcode438(state);
            break;
         case 439:
            // Opcode439Handlers is also reached from opcodes 597 and 678.
            Opcode439Handlers.handleOpcode439(state);
            break;
         case 440:
            CastedEntity.handleOpcode440(state);
            break;
         case 441:
            Static.pushDisplayState(state);
            break;
         case 442:
            // Opcode442Handlers is also the target of opcodes 580 (byte literal) and 634.
            Opcode442Handlers.handleOpcode442(state, -869751344);
            break;
         case 443:
            Static.executeComponentOp7(state);
            break;
         case 444:
            // Opcode444Handlers is also reached from opcode 624.
            Opcode444Handlers.handleOpcode444(state);
            break;
         case 445:
            // Animation's numbered methods map to opcodes 445 (method5361) and 758 (method5363).
            Animation.method5361(state);
            break;
         case 446:
            AnimableNode.pushEntryInfo(state);
            break;
         case 447:
            PlayerList.pushClientValue(state);
            break;
         case 448:
            // NetworkSender also serves opcodes 537, 772 and 953.
            NetworkSender.handleOpcode448(state);
            break;
         case 449:
            Alignment.pushBooleanFlag(state);
            break;
         case 450:
            SubMenuLayout.handleOpcode450(state, (byte) -18);
            break;
         case 451:
            EntityDescriptor.pushClanSettingByte(state);
            break;
         case 452:
            TileCoordinates.handleOpcode452(state, (byte) -30);
            break;
         case 453:
            StringUtils.pushCursorPosition(state);
            break;
         case 454:
            Opcode454Node.handleOpcode454(state);
            break;
         case 455:
            ScratchBuffers.handleOpcode455(state);
            break;
         case 456:
            ScriptStringDecoder.handleOpcode456(state);
            break;
         case 457:
            HandshakeType.pushLanguage(state);
            break;
         case 458:
            GameRegion.executeClanSettingLookup(state);
            break;
         case 459:
            FluType.runComponentCommand(state);
            break;
         case 460:
            Opcode231Handlers.handleOpcode460(state);
            break;
         case 461:
            LinkedBoundingShape.invokeWidgetAction(state);
            break;
         case 462:
            // AnimatedFloorObject is also the target of opcodes 642 and 894.
            AnimatedFloorObject.handleOpcode462(state);
            break;
         case 463:
            Opcode393Handlers.handleOpcode463(state);
            break;
         case 464:
            SkyboxTypeList.pushStrippedName(state);
            break;
         case 465:
            PixelFormat.method854(state);
            break;
         case 466:
            ChatVarpStore.pushClearBit(state);
            break;
         case 467:
            // OcclusionBuilder serves opcodes 467, 525, 620 and 803. Only 803 passes a literal.
            OcclusionBuilder.handleOpcode467(state);
            break;
         case 468:
            Opcode114Handlers.handleOpcode468(state);
            break;
         case 469:
            WeakIdentityMap.runComponentWidgetOp(state);
            break;
         case 470:
            PrefetchHelper.executeComponentStackOp(state);
            break;
         case 471:
            ChatVarpStore.pushMultistackSize(state);
            break;
         case 472:
            Static.executeComponentOp9(state);
            break;
         case 473:
            NodeLoader.pushLoggedIn(state, (byte) 30);
            break;
         case 474:
            Opcode474Handlers.handleOpcode474(state);
            break;
         case 475:
            FontToolkit.processScriptTextOp(state);
            break;
         case 476:
            Static.sendStringPacket(state);
            break;
         case 477:
            Opcode200Handlers.handleOpcode477(state);
            break;
         case 478:
            // ClientUtils2 is also reached from opcodes 595 (byte literal) and 916.
            ClientUtils2.runIntStackCommand(state);
            break;
         case 479:
            // Opcode479Handlers is also the target of opcode 652.
            Opcode479Handlers.handleOpcode479(state);
            break;
         case 480:
            // Opcode84Handlers is called here for opcode 480. Opcode 84 itself is dispatched to
            // TextAlignment.
            Opcode84Handlers.handleOpcode480(state);
            break;
         case 481:
            VarcStringTypeList.arrayCopyOp(state, 1140730622);
            break;
         case 482:
            Opcode151Handlers.handleOpcode482(state, -2132720849);
            break;
         case 483:
            PacketOps.removeGroundLoc(state, -1695696988);
            break;
         case 484:
            // Static.pushSlotCount here and Static.pushSlotValue at opcode 183 each take their own
            // int literal.
            Static.pushSlotCount(state, 16711935);
            break;
         case 485:
            EntityFilter.pushMembersFlag(state);
            break;
         case 486:
            FileFilterOwner.handleOpcode486(state);
            break;
         case 487:
            // TransformPart is also reached from opcodes 744 and 966, which pass the state alone.
            TransformPart.popScriptFrame(state, (byte) 11);
            break;
         case 488:
            SkyboxType.pushCharacterFlag(state);
            break;
         case 489:
            ShortNode.invokeScriptCommand(state);
            break;
         case 490:
            ClientGlobals.pushPackedField(state);
            break;
         case 491:
            Opcode491Node.handleOpcode491(state);
            break;
         case 492:
            PacketBuilder.handleOpcode492(state);
            break;
         case 493:
            Opcode393Handlers.handleOpcode493(state, 1492129274);
            break;
         case 494:
            FileLoader.handleOpcode494(state);
            break;
         case 495:
            // MouseHandler also handles opcodes 575 and 638.
            MouseHandler.handleOpcode495(state);
            break;
         case 496:
            // CollisionMap is also the target of opcodes 509 (int literal) and 615.
            CollisionMap.handleOpcode496(state);
            break;
         case 497:
            ClanSettings.execStringOp(state);
            break;
         case 498:
            Opcode433Handlers.handleOpcode498(state);
            break;
         case 499:
            Js5.handleOpcode499(state);
            break;
         case 500:
            Opcode351Handlers.handleOpcode500(state);
            break;
         case 501:
            // AppletHolder2 is also reached from opcode 507. AppletHolder, at 567, 661 and 774, is
            // a different class.
            AppletHolder2.pushPlayerSetting(state);
            break;
         case 502:
            GroundLoc.placeLocation(state);
            break;
         case 503:
            Opcode158Handlers.handleOpcode503(state);
            break;
         case 504:
            // ConnectionHolder is also the target of opcode 544.
            ConnectionHolder.handleOpcode504(state);
            break;
         case 505:
            Opcode95Handlers.handleOpcode505(state);
            break;
         case 506:
            Static.pushActiveComponentValue(state);
            break;
         case 507:
            AppletHolder2.pushNetworkStatus(state);
            break;
         case 508:
            // NodeList is also reached from opcode 816.
            NodeList.executeOp(state);
            break;
         case 509:
            CollisionMap.handleOpcode509(state, -609972721);
            break;
         case 510:
            FrameRenderBuffer.setSettingFromStack(state);
            break;
         case 511:
            EmissiveTriangle.pushFlagOp(state);
            break;
         case 512:
            // Opcode512Handlers is also the target of opcode 834.
            Opcode512Handlers.handleOpcode512(state);
            break;
         case 513:
            // World serves opcodes 513 (byte), 539 (int), 687 and 945.
            World.runComponentRedraw(state, (byte) -13);
            break;
         case 514:
            VarcStringTypeList.pushQuestName(state);
            break;
         case 515:
            Opcode515Node.handleOpcode515(state);
            break;
         case 516:
            CacheStore.handleOpcode516(state);
            break;
         case 517:
            GEOffer.pushClipboardString(state, (byte) -36);
            break;
         case 518:
            Opcode317Handlers.handleOpcode518(state, (byte) 12);
            break;
         case 519:
            Opcode433Handlers.handleOpcode519(state);
            break;
         case 520:
            Opcode311Handlers.handleOpcode520(state, (byte) 59);
            break;
         case 521:
            NodeHashTable.opGetNotedItem(state, 1642688317);
            break;
         case 522:
            KeyboardDefaults.pushClanConnected(state);
            break;
         case 523:
            ScriptOps.invokeComponent(state);
            break;
         case 524:
            ClientGlobals.pushFlagState(state);
            break;
         case 525:
            OcclusionBuilder.handleOpcode525(state);
            break;
         case 526:
            CameraSmoothing.handleOpcode526(state);
            break;
         case 527:
            ScriptStringDecoder.handleOpcode527(state);
            break;
         case 528:
            Opcode75Handlers.handleOpcode528(state, 2037910477);
            break;
         case 529:
            BoundaryConfig.handleOpcode529(state);
            break;
         case 530:
            MouseDefaults.executeMouseComponentScript(state);
            break;
         case 531:
            IntPairBuffer.pushComponentY(state, -2023300741);
            break;
         case 532:
            SoundOptions.handleOpcode532(state);
            break;
         case 533:
            Opcode533Handlers.handleOpcode533(state);
            break;
         case 534:
            Opcode534Handlers.handleOpcode534(state);
            break;
         case 535:
            JavaRasterizerCore.applyScreenSetting(state);
            break;
         case 536:
            // ScriptOpcodes.applyComponentSetting runs for opcodes 536 and 913. Here it gets false
            // and the short 7102; at 913 it gets true and -13009. Both the flag and the literal
            // change between the two. ScriptOpcodes is also reached from 731, 856, 909 and 926.
            ScriptOpcodes.applyComponentSetting(false, state, (short) 7102);
            break;
         case 537:
            NetworkSender.handleOpcode537(state);
            break;
         case 538:
            ActiveMapState.dispatchComponentOp(state, 1443652441);
            break;
         case 539:
            World.runComponentUpdate(state, 2037341713);
            break;
         case 540:
            SubMenuLayout.handleOpcode540(state);
            break;
         case 541:
            ScriptHelper.handleOpcode541(state);
            break;
         case 542:
            Settings.handleOpcode542(state);
            break;
         case 543:
            // CallbackType serves opcodes 543 (short literal), 554, and 844 (byte literal).
            CallbackType.handleComponentScript(state, (short) 4096);
            break;
         case 544:
            ConnectionHolder.handleOpcode544(state);
            break;
         case 545:
            LightType.handleOpcode545(state);
            break;
         case 546:
            // HostNameResolver is also the target of opcode 952 with a byte literal.
            HostNameResolver.pushOfferPrice(state);
            break;
         case 547:
            Opcode123Handlers.handleOpcode547(state);
            break;
         case 548:
            Opcode0Handlers.handleOpcode548(state);
            break;
         case 549:
            AnimationGroup.packCoordinates(state);
            break;
         case 550:
            InputModeTracker.handleOpcode550(state);
            break;
         case 551:
            AnimableNodeFactory.handleOpcode551(state, (byte) 1);
            break;
         case 552:
            SkyboxFaceType.jumpIfZero(state);
            break;
         case 553:
            Opcode553Handlers.handleOpcode553(state);
            break;
         case 554:
            CallbackType.storeIntArrayElement(state);
            break;
         case 555:
            PlaySongAction.pushLocalPlayerIndex(state);
            break;
         case 556:
            // ZoneProt is also reached from opcodes 609 and 674.
            ZoneProt.runWidgetScript(state, (byte) 9);
            break;
         case 557:
            Opcode557Handlers.handleOpcode557(state);
            break;
         case 558:
            EmitterInstance.handleOpcode558(state, (byte) 1);
            break;
         case 559:
            AnimableNodeFactory.handleOpcode559(state);
            break;
         case 560:
            FloType.sendScriptMessage(state);
            break;
         case 561:
            // ClientStateUtil and ClientState, at opcode 824, are separate classes, each given its
            // own byte literal.
            ClientStateUtil.pushBooleanFlag(state, (byte) -7);
            break;
         case 562:
            AnimatedObject.scriptGetBounds(state);
            break;
         case 563:
            QuestStateException.checkQuestCompleted(state);
            break;
         case 564:
            VarClanSettingTypeList.handleOpcode564(state);
            break;
         case 565:
            NameResolver.ensureReady(state, -1043829219);
            break;
         case 566:
            // Opcode566Node is also the target of opcode 968, which passes the state alone.
            Opcode566Node.handleOpcode566(state, (byte) -27);
            break;
         case 567:
            AppletHolder.handleOpcode567(state);
            break;
         case 568:
            CacheHolder.handleOpcode568(state);
            break;
         case 569:
            QuestTypeList.handleOpcode569(state);
            break;
         case 570:
            LoadingStage.handleOpcode570(state);
            break;
         case 571:
            Opcode311Handlers.handleOpcode571(state);
            break;
         case 572:
            StringUtil.handleOpcode572(state, -1630228938);
            break;
         case 573:
            Opcode158Handlers.handleOpcode573(state);
            break;
         case 574:
            Opcode240Handlers.handleOpcode574(state);
            break;
         case 575:
            MouseHandler.handleOpcode575(state);
            break;
         case 576:
            ComponentHandler2.handleOpcode576(state, 841909509);
            break;
         case 577:
            TypeDefinition.executeComponentAction(state);
            break;
         case 578:
            Opcode578Handlers.handleOpcode578(state, 9827646);
            break;
         case 579:
            IntPairBuffer.getAutoMode(state);
            break;
         case 580:
            Opcode442Handlers.handleOpcode580(state, (byte) 0);
            break;
         case 581:
            // ChainedList is also reached from opcode 745.
            ChainedList.opGetConstantInt(state);
            break;
         case 582:
            StringUtils.openComponentWidget(state);
            break;
         case 583:
            // Opcode583Node is also the target of opcode 906.
            Opcode583Node.handleOpcode583(state);
            break;
         case 584:
            Opcode158Handlers.handleOpcode584(state, 341778306);
            break;
         case 585:
            FloType.newInstanceState(state);
            break;
         case 586:
            // GraphicsDefaults is also reached from opcode 820.
            GraphicsDefaults.pushHoveredTile(state);
            break;
         case 587:
            // Ground serves opcodes 587 (int literal), 790 and 814.
            Ground.jumpIfLongGreaterEqual(state, 1284717264);
            break;
         case 588:
            SpotAnimContext.pushComponentOperation(state);
            break;
         case 589:
            Language.invokeComponentHandler(state);
            break;
         case 590:
            Opcode590Handlers.handleOpcode590(state);
            break;
         case 591:
            LoadingStage.handleOpcode591(state, -1250221022);
            break;
         case 592:
            OggDecoder.executeComponentQuery(state);
            break;
         case 593:
            Opcode593Handlers.handleOpcode593(state, -1762107062);
            break;
         case 594:
            Opcode594Handlers.handleOpcode594(state);
            break;
         case 595:
            ClientUtils2.runStringStackCommand(state, (byte) 84);
            break;
         case 596:
            MessageData.pushScreenSize(state);
            break;
         case 597:
            Opcode439Handlers.handleOpcode597(state);
            break;
         case 598:
            Packet.handleOpcode598(state);
            break;
         case 599:
            SoundRange.handleOpcode599(state);
            break;
         case 600:
            Static.executeComponentOp11(state);
            break;
         case 601:
            Opcode52Handlers.handleOpcode601(state, (byte) 41);
            break;
         case 602:
            Opcode393Handlers.handleOpcode602(state);
            break;
         case 603:
            MapLabelDrawer.handleOpcode603(state);
            break;
         case 604:
            MinimapBorderRenderer.pushComponentHidden(state, 1568973924);
            break;
         case 605:
            GroundLoc.executeComponentScript(state, (byte) -38);
            break;
         case 606:
            Opcode124Handlers.handleOpcode606(state);
            break;
         case 607:
            Opcode433Handlers.handleOpcode607(state, (byte) -4);
            break;
         case 608:
            Opcode393Handlers.handleOpcode608(state, -943244524);
            break;
         case 609:
            ZoneProt.setMapDestination(state);
            break;
         case 610:
            Opcode214Handlers.handleOpcode610(state, -269053492);
            break;
         case 611:
            MessageData.executeComponentScript(state);
            break;
         case 612:
            // Opcode 612 runs ByteBuffer.refreshComponent. The class Opcode612Handlers is called
            // instead at opcode 981. InvTypeList.refreshComponent, at 920, is another separate
            // method.
            ByteBuffer.refreshComponent(state);
            break;
         case 613:
            VarpBitTypeList.openUrlFromScript(state, -1917774442);
            break;
         case 614:
            SpotAnimContext.runComponentOperation(state);
            break;
         case 615:
            CollisionMap.handleOpcode615(state);
            break;
         case 616:
            WidgetOpener.handleOpcode616(state);
            break;
         case 617:
            ResourceLoader.branchIfGreater(state);
            break;
         case 618:
            DepthFormat.pushBitOp(state);
            break;
         case 619:
            Static.executeComponentOp10(state);
            break;
         case 620:
            OcclusionBuilder.handleOpcode620(state);
            break;
         case 621:
            CacheEntry.handleOpcode621(state);
            break;
         case 622:
            VarnValueStore.pushStoredCount(state);
            break;
         case 623:
            Opcode393Handlers.handleOpcode623(state, -2067766747);
            break;
         case 624:
            Opcode444Handlers.handleOpcode624(state);
            break;
         case 625:
            MouseRecordEncoder.pushVerticalScrollbarSize(state);
            break;
         case 626:
            EntityDescriptor.pushOfferCompleted(state);
            break;
         case 627:
            ScriptUtilOps.pushPlayerVarp(state);
            break;
         case 628:
            FileFilterOwner.handleOpcode628(state, (byte) 36);
            break;
         case 629:
            VarClanSettingType.handleOpcode629(state);
            break;
         case 630:
            Opcode210Handlers.handleOpcode630(state, 1621897186);
            break;
         case 631:
            ComparisonOperator.sendPlayerSettingsPacket(state);
            break;
         case 632:
            Opcode209Handlers.handleOpcode632(state);
            break;
         case 633:
            // ScriptLocalOps is also the target of opcode 861.
            ScriptLocalOps.handleOpcode633(state);
            break;
         case 634:
            Opcode442Handlers.handleOpcode634(state);
            break;
         case 635:
            // Opcode635Handlers is also reached from opcodes 712 and 808.
            Opcode635Handlers.handleOpcode635(state);
            break;
         case 636:
            ClickTargetListener.pushOfferAmount(state);
            break;
         case 637:
            VarpTypeList.pushClanSettingValue(state);
            break;
         case 638:
            MouseHandler.handleOpcode638(state);
            break;
         case 639:
            GameMap.setClanChannelActive(state, -1528981475);
            break;
         case 640:
            ParamLookup.handleOpcode640(state);
            break;
         case 641:
            Opcode237Handlers.handleOpcode641(state);
            break;
         case 642:
            AnimatedFloorObject.handleOpcode642(state);
            break;
         case 643:
            SpriteLoader.pushComponentAction(state, 1039524446);
            break;
         case 644:
            ModelTransform.branchIfLessThan(state, -321635691);
            break;
         case 645:
            Opcode74Handlers.handleOpcode645(state);
            break;
         case 646:
            LabelInfo.sendMessageFromStack(state);
            break;
         case 647:
            ScriptGraph.handleOpcode647(state);
            break;
         case 648:
            ScriptUtils3.popRasterizerArg(state);
            break;
         case 649:
            PacketBuilder.handleOpcode649(state);
            break;
         case 650:
            FileLoader.handleOpcode650(state, -1434230585);
            break;
         case 651:
            CastedEntityList.pushParentId(state);
            break;
         case 652:
            Opcode479Handlers.handleOpcode652(state);
            break;
         case 653:
            ClientMode.handleOpcode653(state);
            break;
         case 654:
            OutputStreamWriter.method363(state);
            break;
         case 655:
            ColourUtil.handleOpcode655(state);
            break;
         case 656:
            ActiveComponentHolder.handleOpcode656(state, (byte) -88);
            break;
         case 657:
            Js5Index.handleOpcode657(state, (byte) -21);
            break;
         case 658:
            AbstactKeyboard.pushMouseState(state, (short) 11604);
            break;
         case 659:
            Js5Protocol.runComponentScript(state);
            break;
         case 660:
            FileLoader.handleOpcode660(state, (byte) -64);
            break;
         case 661:
            AppletHolder.handleOpcode661(state);
            break;
         case 662:
            Opcode174Handlers.handleOpcode662(state);
            break;
         case 663:
            TaggedRecord.pushStackLookup(state);
            break;
         case 664:
            MSITypeList.handleOpcode664(state);
            break;
         case 665:
            Opcode398Handlers.handleOpcode665(state);
            break;
         case 666:
            CameraYawState.handleOpcode666(state, 1176025154);
            break;
         case 667:
            SkyboxType.pushAllowedFlag(state);
            break;
         case 668:
            ActorMoveAction.clearPendingState(state);
            break;
         case 669:
            EmitterInstance.handleOpcode669(state);
            break;
         case 670:
            SoundChannel.pushActiveClanName(state);
            break;
         case 671:
            CastedEntity.handleOpcode671(state);
            break;
         case 672:
            BillboardLoader.handleOpcode672(state, -1918716654);
            break;
         case 673:
            ScriptPointers.pushCurrentLevel(state);
            break;
         case 674:
            ZoneProt.pushBillboardType(state);
            break;
         case 675:
            JavaRasterizerCore.runWidgetCallback(state, (short) 25821);
            break;
         case 676:
            Opcode245Node.handleOpcode676(state, (byte) -44);
            break;
         case 677:
            Opcode49Handlers.handleOpcode677(state, 730149899);
            break;
         case 678:
            Opcode439Handlers.handleOpcode678(state);
            break;
         case 679:
            // FluTypeList is also the target of opcode 728. FluType, at 459, is a different class,
            // as are FloType and FloTypeList.
            FluTypeList.pushPlayerName(state, (short) 27168);
            break;
         case 680:
            // Opcode680Handlers is also reached from opcodes 740 and 982, which pass the state
            // alone.
            Opcode680Handlers.handleOpcode680(state, 156559590);
            break;
         case 681:
            ParamLookup.handleOpcode681(state);
            break;
         case 682:
            ScriptOps.pushCurrentValue(state);
            break;
         case 683:
            Opcode393Handlers.handleOpcode683(state);
            break;
         case 684:
            ScriptHelpers.moveComponentFromStack(state, -1103931452);
            break;
         case 685:
            Opcode293Handlers.handleOpcode685(state);
            break;
         case 686:
            ArrayScriptOps.setArrayElement(state);
            break;
         case 687:
            World.handleComponentArg(state);
            break;
         case 688:
            FloTypeList.substringOp(state);
            break;
         case 689:
            ISAACCipher.pushScrollbarThumbSize(state);
            break;
         case 690:
            // SoundMixer is also the target of opcode 753.
            SoundMixer.handleOpcode690(state, 420200945);
            break;
         case 691:
            HitmarkTypeList.handleOpcode691(state);
            break;
         case 692:
            CacheStore.handleOpcode692(state);
            break;
         case 693:
            NodeLookup.setFlagFromStack(state, -295063047);
            break;
         case 694:
            Opcode181Handlers.handleOpcode694(state);
            break;
         case 695:
            // BufferedConnectionContext is also reached from opcode 912.
            BufferedConnectionContext.handleOpcode695(state, 1018657778);
            break;
         case 696:
            GameShell.handleOpcode696(state);
            break;
         case 697:
            SubMenuLayout.handleOpcode697(state);
            break;
         case 698:
            LoaderState.handleOpcode698(state);
            break;
         case 699:
            Opcode169Handlers.handleOpcode699(state);
            break;
         case 700:
            Opcode433Handlers.handleOpcode700(state, 302947593);
            break;
         case 701:
            // Widget is also the target of opcode 905.
            Widget.handleOpcode701(state);
            break;
         case 702:
            AbstractSocketStream.resetStreams(state);
            break;
         case 703:
            NodeLookup.pushToolkitState(state);
            break;
         case 704:
            BoundingShape.handleOpcode704(state, 1962119338);
            break;
         case 705:
            Js5Protocol.pushComponentTextColor(state, 89139370);
            break;
         case 706:
            ObjStack.resetScriptState(state);
            break;
         case 707:
            ArchetypeMeta.handleOpcode707(state, (byte) 99);
            break;
         case 708:
            Opcode708Handlers.handleOpcode708(state, (byte) 32);
            break;
         case 709:
            Opcode393Handlers.handleOpcode709(state);
            break;
         case 710:
            ScriptRunner.runScriptOnInteractable(state);
            break;
         case 711:
            MenuOps.pushToLowerCase(state);
            break;
         case 712:
            Opcode635Handlers.handleOpcode712(state);
            break;
         case 713:
            Opcode331Handlers.handleOpcode713(state);
            break;
         case 714:
            SceneEntity.handleOpcode714(state);
            break;
         case 715:
            Opcode425Handlers.handleOpcode715(state, 1123441696);
            break;
         case 716:
            ColorBuffer.handleOpcode716(state);
            break;
         case 717:
            Static.executeComponentOp8(state, -548314574);
            break;
         case 718:
            Opcode388Handlers.handleOpcode718(state);
            break;
         case 719:
            EmitterInstance.handleOpcode719(state);
            break;
         case 720:
            VarClanTypeList.setComponentPosition(state);
            break;
         case 721:
            PixelFormat.method853(state);
            break;
         case 722:
            ScriptUtilOps.executeComponentScript(state, (byte) 4);
            break;
         case 723:
            // VarpTypeList serves opcodes 254 (byte), 637, 723, 724, 736, 846 and 956. Four of
            // these pass their own int literal.
            VarpTypeList.pushToolkitSupportState(state, -1538524215);
            break;
         case 724:
            VarpTypeList.showMessageFromScript(state, -1647156668);
            break;
         case 725:
            SoundEffect.handleOpcode725(state);
            break;
         case 726:
            ComponentState.invokeComponentLookup(state);
            break;
         case 727:
            Opcode214Handlers.handleOpcode727(state);
            break;
         case 728:
            FluTypeList.pushArrayLength(state);
            break;
         case 729:
            SkyboxFaceType.pushRights(state, -217197457);
            break;
         case 730:
            QuestTypes.handleOpcode730(state, 46049484);
            break;
         case 731:
            ScriptOpcodes.pushItemStackability(state, (byte) -71);
            break;
         case 732:
            Static.executeComponentOp5(state);
            break;
         case 733:
            VarpBitTypeList.handleOpcode733(state);
            break;
         case 734:
            Static.pushOfferPrice(state);
            break;
         case 735:
            EffectiveVertex.executeWearposOp(state, 401489582);
            break;
         case 736:
            VarpTypeList.setLoginFlagFromScript(state, -341629089);
            break;
         case 737:
            ConnectionState.handleOpcode737(state);
            break;
         case 738:
            KeyboardDefaults.executeComponentOp(state);
            break;
         case 739:
            Opcode311Handlers.handleOpcode739(state, (byte) -17);
            break;
         case 740:
            Opcode680Handlers.handleOpcode740(state);
            break;
         case 741:
            InvertTextureOperation.pushIsEnabled(state, -2095705021);
            break;
         case 742:
            Opcode742Handlers.handleOpcode742(state);
            break;
         case 743:
            PlayerDef.execIntCommand(state);
            break;
         case 744:
            TransformPart.executeComponentHandler(state);
            break;
         case 745:
            ChainedList.opSetComponentFromStack(state);
            break;
         case 746:
            VarpBitTypeList.pushActorState(state);
            break;
         case 747:
            AnimableNode.pushComponentFlags(state);
            break;
         case 748:
            Opcode377Handlers.handleOpcode748(state);
            break;
         case 749:
            GameMap.pushQuestCompleted(state, -334593771);
            break;
         case 750:
            SkyboxFaceTypeList.pushPlayerSetting(state);
            break;
         case 751:
            ClanChannel.pushClanCount(state);
            break;
         case 752:
            HitmarkType.handleOpcode752(state, -927083518);
            break;
         case 753:
            SoundMixer.handleOpcode753(state);
            break;
         case 754:
            NpcHitHandler.pushFov(state);
            break;
         case 755:
            // LoaderFactory is also reached from opcode 796.
            LoaderFactory.handleOpcode755(state);
            break;
         case 756:
            VarClanSettingTypeList.handleOpcode756(state);
            break;
         case 757:
            HintArrow.pushPointInside(state);
            break;
         case 758:
            Animation.method5363(state);
            break;
         case 759:
            // This is the false-flag partner of opcode 98: the same method, the same int literal
            // and a different boolean.
            IntPairBuffer.updateWidgetComponent(false, state, 217348165);
            break;
         case 760:
            FrameCounter.handleOpcode760(state, 540661850);
            break;
         case 761:
            EnumTypeList.clearCaches(state);
            break;
         case 762:
            PathFinder.handleOpcode762(state, -942392131);
            break;
         case 763:
            SoundEffect.handleOpcode763(state);
            break;
         case 764:
            Opcode0Handlers.handleOpcode764(state, 864952891);
            break;
         case 765:
            // CutsceneManager is also the target of opcodes 770 and 795. Only 795 passes a
            // literal.
            CutsceneManager.handleOpcode765(state);
            break;
         case 766:
            SkyboxFaceType.pushIntArrayValue(state);
            break;
         case 767:
            VarpBitType.handleMapClickOp(state, -1492980051);
            break;
         case 768:
            SkyboxTypeList.jumpIfLessEqualLong(state);
            break;
         case 769:
            PacketBuilder.handleOpcode769(state);
            break;
         case 770:
            CutsceneManager.handleOpcode770(state);
            break;
         case 771:
            Alignment.resetGameState(state);
            break;
         case 772:
            NetworkSender.handleOpcode772(state);
            break;
         case 773:
            ScriptUtils2.pushActiveSpellInfo(state);
            break;
         case 774:
            AppletHolder.handleOpcode774(state);
            break;
         case 775:
            SkyboxTypeList.pushStaticValue(state);
            break;
         case 776:
            RangeTextureOperation.pushRandomPower(state, (byte) 25);
            break;
         case 777:
            Opcode410Handlers.handleOpcode777(state, -284064316);
            break;
         case 778:
            Opcode55Handlers.handleOpcode778(state);
            break;
         case 779:
            ParticlesList.pushComponentDirection(state);
            break;
         case 780:
            AbstactKeyboard.runComponentScript(state);
            break;
         case 781:
            ComponentUtil.runAnimableReset(state);
            break;
         case 782:
            Static.executeComponentOp6(state, -350077785);
            break;
         case 783:
            // VarcIntType and VarcIntTypeList, at 798 and 911, are separate classes.
            VarcIntType.pushVarcIntValues(state);
            break;
         case 784:
            MapSequenceGroups.pushLookupValue(state, 1966925952);
            break;
         case 785:
            HashTableIterator.opBranchIfGreaterLong(state);
            break;
         case 786:
            AnimatedObject.scriptGetScrollThumbSize(state);
            break;
         case 787:
            WidgetArchives.handleOpcode787(state);
            break;
         case 788:
            ReleaseChannel.popIntPushLookup(state);
            break;
         case 789:
            SceneEntity.handleOpcode789(state);
            break;
         case 790:
            Ground.pushComponentHidden(state);
            break;
         case 791:
            Opcode791Handlers.handleOpcode791(state, 911565446);
            break;
         case 792:
            ParticlesList.pushComponentWidget(state);
            break;
         case 793:
            Opcode231Handlers.handleOpcode793(state);
            break;
         case 794:
            MapLabelDrawer.handleOpcode794(state);
            break;
         case 795:
            CutsceneManager.handleOpcode795(state, 2093417469);
            break;
         case 796:
            LoaderFactory.handleOpcode796(state);
            break;
         case 797:
            FloType.openQuestByName(state);
            break;
         case 798:
            VarcIntTypeList.setCameraFocusTile(state, 1690882322);
            break;
         case 799:
            // CacheKey is also reached from opcode 963.
            CacheKey.pushMusicState(state);
            break;
         case 800:
            MenuItemNode.pushClientFlag(state, -1255171982);
            break;
         case 801:
            GraphicsContext.runIntCommand(state);
            break;
         case 802:
            Opcode67Handlers.handleOpcode802(state);
            break;
         case 803:
            OcclusionBuilder.handleOpcode803(state, 2120320218);
            break;
         case 804:
            AbstactKeyboard.runComponentScriptAlt(state);
            break;
         case 805:
            Opcode237Handlers.handleOpcode805(state, (byte) 8);
            break;
         case 806:
            AbstractSocketStream.runComponentScriptTyped(state);
            break;
         case 807:
            Opcode393Handlers.handleOpcode807(state, 1937225395);
            break;
         case 808:
            Opcode635Handlers.handleOpcode808(state);
            break;
         case 809:
            StringUtils.pushStateValue(state);
            break;
         case 810:
            SoundRange.handleOpcode810(state, 130081780);
            break;
         case 811:
            NodeLoader2.setStringArrayValue(state);
            break;
         case 812:
            Opcode214Handlers.handleOpcode812(state);
            break;
         case 813:
            IntPairBuffer.setAutoMode(state);
            break;
         case 814:
            Ground.sendGameActorCommand(state);
            break;
         case 815:
            Js5.handleOpcode815(state);
            break;
         case 816:
            NodeList.pushLookupField(state);
            break;
         case 817:
            MiscScriptOps.pushBooleanFlag(state);
            break;
         case 818:
            ScriptInstruction.popLongLocal(state);
            break;
         case 819:
            FrameLimiter.handleOpcode819(state);
            break;
         case 820:
            GraphicsDefaults.decrementScriptDepth(state);
            break;
         case 821:
            NodeLookup.pushBoolArrayFlag(state, (byte) -17);
            break;
         case 822:
            AnimableObject.runComponentScript(state);
            break;
         case 823:
            Js5.handleOpcode823(state);
            break;
         case 824:
            ClientState.pushLoadingState(state, (byte) 0);
            break;
         case 825:
            ScriptInstruction.checkLobbyConnection(state, 264121077);
            break;
         case 826:
            InputStreamReader.method2675(state);
            break;
         case 827:
            Static.pushUpdateServerId(state);
            break;
         case 828:
            Static.executeComponentOp3(state);
            break;
         case 829:
            ArchiveLoader.getEnumStringCount(state, -2039941890);
            break;
         case 830:
            // FloorToolkit is also the target of opcode 867, which passes a byte instead of an
            // int.
            FloorToolkit.storeStringPair(state, 1374766111);
            break;
         case 831:
            NpcHitHandler.getClanMemberName(state);
            break;
         case 832:
            Opcode148Handlers.handleOpcode832(state, 1966135306);
            break;
         case 833:
            CameraFocus.handleOpcode833(state);
            break;
         case 834:
            Opcode512Handlers.handleOpcode834(state);
            break;
         case 835:
            OggStreamHandler.scriptAdd(state);
            break;
         case 836:
            Js5Protocol.runWidgetAction(state, -439997188);
            break;
         case 837:
            MapDecoder.applyScriptResult(state);
            break;
         case 838:
            QuestType.handleOpcode838(state);
            break;
         case 839:
            EntityDescriptor.pushFilteredString(state);
            break;
         case 840:
            VarpBitTypeList.pushSettingsValue(state);
            break;
         case 841:
            HeapIterator.handleOpcode841(state);
            break;
         case 842:
            VarpType.setComponentFromScript(state);
            break;
         case 843:
            ScriptMiscOps.pushWidgetIndex(state, 1872694286);
            break;
         case 844:
            CallbackType.pushMemberStatus(state, (byte) 7);
            break;
         case 845:
            ComponentHandler.handleOpcode845(state);
            break;
         case 846:
            VarpTypeList.setSettingsFromScript(state, -397252807);
            break;
         case 847:
            ArrayAllocator.handleOpcode847(state, (byte) 8);
            break;
         case 848:
            CameraFocus.handleOpcode848(state, 741275695);
            break;
         case 849:
            Opcode849Handlers.handleOpcode849(state);
            break;
         case 850:
            ClientShutdown.handleOpcode850(state);
            break;
         case 851:
            Opcode147Handlers.handleOpcode851(state, (byte) 50);
            break;
         case 852:
            FontKind.runComponentOpAlt(state);
            break;
         case 853:
            CameraSmoothing.handleOpcode853(state);
            break;
         case 854:
            Opcode358Node.handleOpcode854(state, (short) -8995);
            break;
         case 855:
            DepthFormat.drawLineOp(state);
            break;
         case 856:
            ScriptOpcodes.pushComponentStackSize(state, -427327366);
            break;
         case 857:
            BillboardLoader.handleOpcode857(state, -1932771430);
            break;
         case 858:
            ModelGroupSettings.handleOpcode858(state, -203740650);
            break;
         case 859:
            ScriptUtils2.pushPowerResult(state, (byte) -8);
            break;
         case 860:
            Billboard.handleOpcode860(state);
            break;
         case 861:
            ScriptLocalOps.storeLocalObject(state);
            break;
         case 862:
            Opcode114Handlers.handleOpcode862(state);
            break;
         case 863:
            BASType.handleOpcode863(state, 172997261);
            break;
         case 864:
            BASType.handleOpcode864(state);
            break;
         case 865:
            AbstactKeyboard.openWidgetAt(state);
            break;
         case 866:
            Opcode58Handlers.handleOpcode866(state);
            break;
         case 867:
            FloorToolkit.invokeWithFlag(state, (byte) 9);
            break;
         case 868:
            ClanChannel.clearComponentChildren(state);
            break;
         case 869:
            ExtendedMultiValueElement.applyStringPair(state);
            break;
         case 870:
            MonochromeJavaFont.handleOpcode870(state, 65280);
            break;
         case 871:
            Opcode256Handlers.handleOpcode871(state);
            break;
         case 872:
            ConnectionState.handleOpcode872(state);
            break;
         case 873:
            ScriptMiscOps.resetLoginState(state);
            break;
         case 874:
            IntegerNode.pushComparisonResult(state, (byte) 28);
            break;
         case 875:
            // QueuedSoundStream is also reached from opcode 965 with an int literal.
            QueuedSoundStream.readScrollbarSize(state);
            break;
         case 876:
            SoundConstants.sendGroupSettings(state);
            break;
         case 877:
            ObjStack.applyCameraState(state);
            break;
         case 878:
            AdvancedMemoryCache.pushCurrentOperand(state);
            break;
         case 879:
            SceneEntity.handleOpcode879(state);
            break;
         case 880:
            Opcode880Handlers.handleOpcode880(state, 1626195177);
            break;
         case 881:
            Opcode210Handlers.handleOpcode881(state, 109986849);
            break;
         case 882:
            EnumType.pushPlayerCountOp(state);
            break;
         case 883:
            FlaggedEntry.setHashEntryLinked(state, -1648798624);
            break;
         case 884:
            JavaRasterizerCore.sendLobbyLogin(state);
            break;
         case 885:
            BoundingShape.handleOpcode885(state);
            break;
         case 886:
            HashTableIterator.opGetQuestType(state);
            break;
         case 887:
            CacheEntry.handleOpcode887(state);
            break;
         case 888:
            MouseRecordingIcmpServiceListener.handleOpcode888(state, (byte) -71);
            break;
         case 889:
            ClientGlobals.pushClanSetting(state, (byte) -30);
            break;
         case 890:
            Static.executeComponentById(state);
            break;
         case 891:
            Opcode169Handlers.handleOpcode891(state, 16711680);
            break;
         case 892:
            IntHashTable.pushIsBrowserUrl(state, (byte) 49);
            break;
         case 893:
            Opcode147Handlers.handleOpcode893(state, 855326872);
            break;
         case 894:
            AnimatedFloorObject.handleOpcode894(state);
            break;
         case 895:
            Opcode358Node.handleOpcode895(state, 1324517390);
            break;
         case 896:
            Opcode185Handlers.handleOpcode896(state, (byte) 62);
            break;
         case 897:
            AnimatedAnimableObject.pushStatusCode(state);
            break;
         case 898:
            IntHashTable.pushScriptObject(state);
            break;
         case 899:
            SoundConstants.applyToggleAndClear(state);
            break;
         case 900:
            Opcode52Handlers.handleOpcode900(state);
            break;
         case 901:
            BoundsBase.handleOpcode901(state, (byte) 72);
            break;
         case 902:
            // ScriptExecutor is a different class from this dispatcher. It is also the target of
            // opcode 932.
            ScriptExecutor.handleOpcode902(state);
            break;
         case 903:
            JavaRasterizerCore.runWidgetAction(state);
            break;
         case 904:
            Static.executeComponentSetup(state);
            break;
         case 905:
            Widget.handleOpcode905(state);
            break;
         case 906:
            Opcode583Node.handleOpcode906(state);
            break;
         case 907:
            LoadingLog.handleOpcode907(state);
            break;
         case 908:
            Opcode214Handlers.handleOpcode908(state);
            break;
         case 909:
            ScriptOpcodes.pushClanMemberNames(state, -2085149658);
            break;
         case 910:
            MouseRecordingIcmpServiceListener.handleOpcode910(state);
            break;
         case 911:
            VarcIntTypeList.setCameraLimits(state, -1671122444);
            break;
         case 912:
            BufferedConnectionContext.handleOpcode912(state);
            break;
         case 913:
            ScriptOpcodes.applyComponentSetting(true, state, (short) -13009);
            break;
         case 914:
            GameMap.pushLanguageString(state);
            break;
         case 915:
            Opcode186Handlers.handleOpcode915(state, -2070018185);
            break;
         case 916:
            ClientUtils2.runComponentStackCommand(state);
            break;
         case 917:
            TextureBinding.opGetClanChannelName(state);
            break;
         case 918:
            Opcode326Handlers.handleOpcode918(state, 2112196330);
            break;
         case 919:
            AnimationFrameSet.opIsMembers(state);
            break;
         case 920:
            InvTypeList.refreshComponent(state, -724822277);
            break;
         case 921:
            Opcode921Handlers.handleOpcode921(state);
            break;
         case 922:
            NoiseTextureOperation.sendCommand(state);
            break;
         case 923:
            Opcode923Handlers.handleOpcode923(state, (byte) 126);
            break;
         case 924:
            LoaderState.handleOpcode924(state, 2037640995);
            break;
         case 925:
            DiskFile.storeHitmarkTypeOp(state);
            break;
         case 926:
            ScriptOpcodes.pushSceneEntityValue(state);
            break;
         case 927:
            PositionedElement.getFreeChildSlot(state);
            break;
         case 928:
            IntHashTable.runComponentScript(state, 376540644);
            break;
         case 929:
            Opcode929Handlers.handleOpcode929(state);
            break;
         case 930:
            TileCoordinates.handleOpcode930(state, -1166385089);
            break;
         case 931:
            Opcode214Handlers.handleOpcode931(state);
            break;
         case 932:
            ScriptExecutor.handleOpcode932(state);
            break;
         case 933:
            Opcode114Handlers.handleOpcode933(state);
            break;
         case 934:
            SpotAnimContext.pushLongLocal(state);
            break;
         case 935:
            Opcode110Handlers.handleOpcode935(state);
            break;
         case 936:
            MinimapDelay.handleOpcode936(state);
            break;
         case 937:
            StringTriple.runWidgetAction(state, -1802497439);
            break;
         case 938:
            FontSpecification.handleOpcode938(state);
            break;
         case 939:
            ClientScriptOps.pushComponentId(state);
            break;
         case 940:
            StringUtil.handleOpcode940(state);
            break;
         case 941:
            TaggedRecord.pushComponentInt(state);
            break;
         case 942:
            QuestType.handleOpcode942(state, 1744738057);
            break;
         case 943:
            Settings.handleOpcode943(state);
            break;
         case 944:
            ScriptOps.invokeStringCommand(state);
            break;
         case 945:
            World.handleOpcode945(state);
            break;
         case 946:
            ObjType.pushQuestValue(state);
            break;
         case 947:
            DepthFormat.setFlagOp(state, 1648736803);
            break;
         case 948:
            // ScriptUtils, ScriptUtils2 and ScriptUtils3 are three separate classes with their own
            // opcodes.
            ScriptUtils.isValidCharOp(state, (short) 256);
            break;
         case 949:
            SubMenuLayout.handleOpcode949(state);
            break;
         case 950:
            WidgetArchives.handleOpcode950(state);
            break;
         case 951:
            NullInputStream.pushNpcParam(state);
            break;
         case 952:
            HostNameResolver.executeNodeLookup(state, (byte) 15);
            break;
         case 953:
            NetworkSender.handleOpcode953(state);
            break;
         case 954:
            Static.sendNameLookup(state);
            break;
         case 955:
            NodeDequeIterator.pushFrameByte(state);
            break;
         case 956:
            VarpTypeList.callAnimableToolkit(state);
            break;
         case 957:
            ScriptUtils2.pushCutsceneFlag(state);
            break;
         case 958:
            AdvancedMemoryCache.pushEnumValue(state, -1485495994);
            break;
         case 959:
            CoordGrid.handleOpcode959(state, (byte) 0);
            break;
         case 960:
            MultiValueElement.pushParamValue(state);
            break;
         case 961:
            Opcode95Handlers.handleOpcode961(state);
            break;
         case 962:
            ResettableState.pushObjOp(state, -1650911945);
            break;
         case 963:
            CacheKey.pushGameClientFlag(state);
            break;
         case 964:
            Opcode74Handlers.handleOpcode964(state, 1947872677);
            break;
         case 965:
            QueuedSoundStream.scriptGetAudioState(state, -796885050);
            break;
         case 966:
            TransformPart.pushStructParam(state);
            break;
         case 967:
            Static.resetBoundaryConfig(state);
            break;
         case 968:
            Opcode566Node.handleOpcode968(state);
            break;
         case 969:
            GameMap.concatStrings(state);
            break;
         case 970:
            CastedEntity.handleOpcode970(state);
            break;
         case 971:
            ComparisonOperator.pushNpcName(state);
            break;
         case 972:
            StringUtil.handleOpcode972(state);
            break;
         case 973:
            Static.walkToPackedCoord(state);
            break;
         case 974:
            Opcode158Handlers.handleOpcode974(state);
            break;
         case 975:
            WidgetArchives.handleOpcode975(state);
            break;
         case 976:
            CameraFocus.handleOpcode976(state);
            break;
         case 977:
            WidgetTemplate.pushObjOption(state, -982659759);
            break;
         case 978:
            Opcode311Handlers.handleOpcode978(state, (byte) 9);
            break;
         case 979:
            Opcode67Handlers.handleOpcode979(state);
            break;
         case 980:
            JavaFrameBuffer.pushVerticalScrollPosition(state);
            break;
         case 981:
            // This case calls popAndSendString on Opcode612Handlers, although it handles opcode
            // 981.
            Opcode612Handlers.popAndSendString(state);
            break;
         case 982:
            Opcode680Handlers.handleOpcode982(state);
            break;
         case 983:
            KeyEvent.method6448(state);
            break;
         case 984:
            Static.pushMelValue(state);
            break;
         case 985:
            SkyboxFaceTypeList.executeStringPair(state);
            break;
         case 986:
            Component.method253(state);
            break;
         case 987:
            Opcode344Handlers.handleOpcode987(state, (byte) 19);
            break;
         case 988:
            QuestTypeList.handleOpcode988(state, -627310620);
            break;
         case 989:
            // Keyboard, AbstactKeyboard and KeyboardDefaults are three distinct classes.
            Keyboard.method6407(state, -2025614898);
            break;
         case 990:
            MovementType.handleOpcode990(state, (byte) 81);
            break;
         case 991:
            MouseRecorder.handleOpcode991(state);
            break;
         case 992:
            ResourceLoader.pushClientValue(state);
            break;
         case 993:
            // This is the highest opcode handled. A new opcode above 993 needs its own case here,
            // or it reaches the default branch. Java rejects duplicate case labels at compile
            // time, so an opcode number cannot be handled twice.
            Static.executeSendPacket(state);
            break;
         default:
            // Because every value from 0 to 993 has a case, only negative opcodes or opcodes above
            // 993 get here. The exception has no message, and the offending value stays in
            // instruction.opcode for any caller that catches it. No handler runs before the throw.
            throw new RuntimeException();
      }
   }
}
