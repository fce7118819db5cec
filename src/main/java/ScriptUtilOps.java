/**
 * Script ops and helpers. They cover a packed HSL-to-HSV colour conversion, ops that push varp
 * values, text widths and leap-year results, one op that runs the target component's script, and a
 * pathfinding call that sets the local player's destination. The script ops pop from and push to
 * the ScriptState stacks. The constructor always throws, so only the static members are used.
 */
public class ScriptUtilOps {
   static int scriptCounter;

   public static short getHSVFromHSL(int element) {
      // Hue comes from bits 10 to 15 and lightness from bits 0 to 6. Bits 7 to 9 of the input
      // become saturation already scaled by 16, giving a range of 0 to 112.
      int hue = element >> 10 & 63;
      int saturation = element >> 3 & 112;
      int lightness = element & 127;
      int chroma;
      if(lightness <= 64) {
         chroma = saturation * lightness >> 7;
      } else {
         chroma = saturation * (127 - lightness) >> 7;
      }

      int value = chroma + lightness;
      int hsvSaturation;
      if(value != 0) {
         // For example, saturation 112 and lightness 64 give chroma 56, value 120 and
         // hsvSaturation (56 << 8) / 120 = 119. That is stored as 119 >> 4 = 7 in bits 7 to 9.
         hsvSaturation = (chroma << 8) / value;
      } else {
         hsvSaturation = chroma << 1;
      }

      return (short)(hue << 10 | hsvSaturation >> 4 << 7 | value);
   }

   static void pushPlayerVarp(ScriptState state) {
      int varpId = state.intOperands[state.instructionIndex];
      state.intStack[++state.intOffset - 1] = ((Player)state.activeActor).varpState.getValue(varpId);
   }

   static void executeComponentScript(ScriptState state, byte unused) {
      ComponentTarget target;
      if(state.usingAltTarget) {
         target = state.altTarget;
      } else {
         target = state.mainTarget;
      }

      Component component = target.component;
      Widget widget = target.widget;
      ComponentScriptRunner.run(component, widget, state);
   }

   static void drawStringOp(ScriptState state) {
      String text = (String)state.objectStack[--state.objectOffset];
      int flag = state.intStack[--state.intOffset];
      MonochromeAlphaJavaFont.measureString(text, flag == 1);
      state.intStack[++state.intOffset - 1] = ConfigHolder.measuredWidth;
   }

   static boolean pathToDestination(int destX, int destY, boolean allowNearest, BoundsBase bounds, int unused) {
      int startX = LocalPlayerHolder.getMyPlayer.pathX[0];
      int startY = LocalPlayerHolder.getMyPlayer.pathY[0];
      // The start and destination must both lie inside the map; any coordinate outside it returns
      // false without pathfinding.
      if(startX >= 0 && startX < GameClient.gameMap.getSizeX()) {
         if(startY >= 0 && startY < GameClient.gameMap.getSizeY()) {
            if(destX >= 0 && destX < GameClient.gameMap.getSizeX() && destY >= 0 && destY < GameClient.gameMap.getSizeY()) {
               int steps = ColourUtil.findPath(startX, startY, LocalPlayerHolder.getMyPlayer.boundSize(602615019), bounds, (GameClient.gameMap.getCollisionMap(LocalPlayerHolder.getMyPlayer.level)), allowNearest, GameClient.pathBufferX, GameClient.pathBufferY, -1060668084);
               // A step count below 1 means no path was found. Otherwise, the last entry in the
               // path buffers becomes the destination before the pending movement job is
               // processed.
               if(steps < 1) {
                  return false;
               } else {
                  CacheHolder.getDestX = GameClient.pathBufferX[steps - 1];
                  CacheHolder.getDestY = GameClient.pathBufferY[steps - 1];
                  CacheHolder.destinationReached = false;
                  MovementRequest.processPendingJob();
                  return true;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   static void isLeapYear(ScriptState state, int unused) {
      int year = state.intStack[--state.intOffset];
      boolean leap = true;
      // Negative years use (year + 1) % 4, so year -1 counts as a leap year. Years before 1582 use
      // the plain every-fourth-year rule. From 1582 on, the century rules apply, so 1700 is not a
      // leap year but 1600 is.
      if(year < 0) {
         leap = (year + 1) % 4 == 0;
      } else if(year < 1582) {
         leap = year % 4 == 0;
      } else if(year % 4 != 0) {
         leap = false;
      } else if(year % 100 != 0) {
         leap = true;
      } else if(year % 400 != 0) {
         leap = false;
      }

      state.intStack[++state.intOffset - 1] = leap?1:0;
   }

   ScriptUtilOps() throws Throwable {
      throw new Error();
   }
}
