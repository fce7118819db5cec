import java.awt.Frame;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class GEOffer {

	public int price;
	public int itemId;
	public int totalSpent;
	public int totalQuantity;
	public int completedQuantity;
	byte status;
	int offerValue;
	public static Frame frame;
	public static HostNameResolver hostNameResolver;

	public int isBuy(int dummy) {
		// Bit 3 (value 8) is the buy flag, independent of the state bits returned by
		// getOfferState.
		return (this.status & 8) == 8 ? 1 : 0;
	}

	public GEOffer(Packet bytebuf) {
		super();
		// Fields must be read in wire order: one byte, an unsigned short, then four ints.
		// Reordering shifts every later field.
		this.status = bytebuf.readByte();
		this.itemId = bytebuf.readUnsignedShort();
		this.price = bytebuf.readInt();
		this.totalQuantity = bytebuf.readInt();
		this.completedQuantity = bytebuf.readInt();
		this.totalSpent = bytebuf.readInt();
	}
	
	public GEOffer() {
		super();
	}

	public int getOfferState() {
		// The low three bits hold the state, so the result is always 0..7.
		return this.status & 7;
	}
	
	/**
	 * Handles the changing of text, if present, on the widget
	 *
	 * @param scriptState the current state
	 */
	static void updateOfferWidget(ScriptState scriptState) {
		/*
		 * Pick the target component depending on the state's flag
		 */
		ComponentTarget componentTarget =  scriptState.useAlternateTarget? scriptState.alternateTarget : scriptState.defaultTarget;
		Component component = componentTarget.component;
		Widget widget = componentTarget.widget;
		AppletHolder2.setComponentText(component, widget, scriptState,-1193628373);	
	}
	
	/**
	 * gets clipboard string and brings it on top of the object stack
	 *
	 * @param scriptState the current state
	 */
	static void pushClipboardString(ScriptState scriptState, byte dummy) {
		// The empty string is pushed when there is no clipboard, no contents, no string flavour or
		// any exception, so exactly one entry is always pushed.
		String string = "";

		if (TileCoordinates.clipboard != null) {
			final Transferable contents = TileCoordinates.clipboard.getContents(null);

			if (contents != null) {
				// Any failure, including a non-String result, leaves the empty string in place.
				try {
					string = (String) contents.getTransferData(DataFlavor.stringFlavor);
					if (string == null) {
						string = "";
					}
				} catch (Exception e) {
				}
			}
		}
		// Writes at the old offset, then leaves objectOffset one higher.
		scriptState.objectStack[++scriptState.objectOffset - 1] = string;
	}

	/**
	 * Pushes the current flag state
	 *
	 * @param scriptState the current state
	 */
	static void pushFlagState(ScriptState scriptState, int dymmy) {
		// Pushes 1 when the option is enabled and 0 otherwise.
		scriptState.intStack[++scriptState.intOffset - 1] = EntityDescriptor_Sub10.preferences.toggleOption
				.isEnabled() ? 1 : 0;
	}
	
	/**
	 * Draws minimap markers to the given component
	 * 
	 * @param component           The component to draw to
	 * @param interactableScripts The area the marker has to fit in to be drawn in full
	 * @param xTranslation        The x translation to use
	 * @param yTranslation        The y translation to use
	 * @param deltaX              The delta x
	 * @param deltaY              The delta y
	 * @param spriteIndex         The index of the marker sprite to use
	 * @param visibleWidth        The maximum squared distance at which the marker is drawn
	 */
	static void drawMinimapMarker(Component component, InteractableScripts interactableScripts, int xTranslation, int yTranslation, int deltaX, int deltaY,
			int spriteIndex, long visibleWidth) {
		// Squared distance, compared with the squared limit to avoid a square root. For deltaX 3
		// and deltaY 4 this is 25.
		int xyLength = deltaX * deltaX + deltaY * deltaY;
		if (xyLength <= visibleWidth) {
		
			int angle = 0;
			// In setting 2 only the angle is used; otherwise the offset is added first. Because +
			// binds tighter than &, the sum is masked into the table range 0..16383.
			if (GameResetHelper.getMinimapSetting == 2) {
				angle = (int) GameClient.getMinimapAngle & 16383;
			} else {
				angle = GameClient.getMinimapOffset + (int) GameClient.getMinimapAngle & 16383;
			}
		
			int sin = TrigTables.sineTable[angle];
			int cos = TrigTables.cosineTable[angle];
			// A larger scale shrinks the rotation vector. A scale of 256 halves sin and cos.
			if (GameResetHelper.getMinimapSetting != 2) {
				sin = sin * 256 / (GameClient.getMinimapScale + 256);
				cos = cos * 256 / (GameClient.getMinimapScale + 256);
			}

			
			// Rotates the delta, then shifts right 14 bits, which divides by 16384 and rounds
			// toward negative infinity.
			int rotatedX = deltaY * sin + deltaX * cos >> 14;
			int rotatedY = deltaY * cos - deltaX * sin >> 14;
			SpriteToolkit sprite_origin = StaticMedia.hint_mapmarkers_sprites[spriteIndex];
			int origin_width = sprite_origin.getWidth();
			int origin_height = sprite_origin.getHeight();
			// The marker is centred horizontally on the point. Vertically it is placed by its full
			// height, so its bottom edge sits at the point; Y is negated for screen coordinates.
			int originX = rotatedX + (component.getHorizontalScrollbarThumbSize / 2) - origin_width / 2;
			int maxX = originX + origin_width;
			int originY = -rotatedY + (component.getVerticalScrollbarThumbSize / 2) - origin_height;
			int maxY = originY + origin_height;
			// The full sprite is drawn only when all four corners are inside the area; otherwise
			// an edge arrow is drawn instead.
			if (interactableScripts.contains(originX, originY, (byte) 50) &&
		            interactableScripts.contains(maxX, originY, (byte) 0) &&
		            interactableScripts.contains(originX, maxY, (byte) 75) &&
		            interactableScripts.contains(maxX, maxY, (byte) 82)) {
		            sprite_origin.drawTextured(xTranslation + originX, yTranslation + originY,
		        			interactableScripts.clipArea, xTranslation, yTranslation);
		        } else {
		            // The arguments are swapped, so the angle is measured from the +Y axis. The
		            // sine then gives the X offset and the cosine the Y offset.
		            double atan = Math.atan2(rotatedX, rotatedY);
		            int circleSize = Math.min(component.getHorizontalScrollbarThumbSize / 2, component.getVerticalScrollbarThumbSize / 2);
		            // Keeps the edge sprite 6 pixels inside the smaller half-extent.
		            circleSize -= 6;
		            
		        			
		            sin = (int) (Math.sin(atan) * circleSize);
		            cos = (int) (Math.cos(atan) * circleSize);
		            
		            // A full turn (2π) maps to 65535 units, negated. For atan = π/2 the value is
		            // about -16383.
		            StaticMedia.hint_mapedge_sprites[spriteIndex].drawRotated(
		        			xTranslation + component.getHorizontalScrollbarThumbSize / 2.0f + sin,
		        			-cos + yTranslation + component.getVerticalScrollbarThumbSize / 2.0f, 4096,
		        			(int) (-atan / 6.283185307179586D * 65535.0D));
		        }
		    }
		}
}
