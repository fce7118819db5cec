/**
 * Holds a floor color and texture definition decoded from an opcode stream, with defaults set by
 * the constructor. decodeAll reads opcodes until a 0 terminator and decodeOpcode applies each one.
 * Opcode 1 supplies an RGB color that setColorFromRgb turns into HSL-style hue, saturation,
 * lightness and chroma.
 */
public class FluType {

	int rgbColor;
	public int hue;
	public int saturation;
	public int lightness;
	public int chroma;
	public int textureId;
	public int scale;
	public boolean enableBlend;
	public boolean enableShadow;

	void decodeAll(Packet buffer, int dummy)  {
		for (;;) {
			// Opcode 0 ends the definition. Opcodes with no branch in decodeOpcode read no bytes
			// and are ignored.
			int i = buffer.readUnsignedByte();
			if (i == 0) {
				break;
			}
			decodeOpcode(buffer, i, (byte) 0);
		}
	}

	FluType()  {
		rgbColor = 0;
		textureId = -1;
		scale = 512;
		enableBlend = true;
		enableShadow = true;
	}

	void decodeOpcode(Packet buffer, int opcode, byte dummy)  {
		if (1 == opcode) {
			rgbColor = buffer.readUnsignedTriByte();
			setColorFromRgb(rgbColor, (byte) -98);
		} else if (opcode == 2) {
			textureId = buffer.readUnsignedShort();
			// A stored 65535 maps to -1, the same "no texture" value the constructor sets.
			if (textureId == 65535) {
				textureId = -1;
			}
		} else if (opcode == 3) {
			// The stored value is multiplied by 4, so 128 gives the default scale of 512.
			scale = buffer.readUnsignedShort() << 2;
		} else if (4 == opcode) {
			enableBlend = false;
		} else if (5 == opcode) {
			enableShadow = false;
		}
	}

	void setColorFromRgb(int rgb, byte dummy)  {
		// Dividing by 256 keeps each channel in the range 0 to 255/256.
		double red = (double) (rgb >> 16 & 0xff) / 256.0;
		double green = (double) (rgb >> 8 & 0xff) / 256.0;
		double blue = (double) (rgb & 0xff) / 256.0;
		double min = red;
		if (green < min) {
			min = green;
		}
		if (blue < min) {
			min = blue;
		}
		double max = red;
		if (green > max) {
			max = green;
		}
		if (blue > max) {
			max = blue;
		}
		double hueValue = 0.0;
		double sat = 0.0;
		// Lightness is the midpoint of max and min. The saturation formula switches at 0.5, and
		// grey input (min equal to max) keeps hue and saturation at 0.
		double light = (max + min) / 2.0;
		if (min != max) {
			if (light < 0.5) {
				sat = (max - min) / (min + max);
			}
			if (light >= 0.5) {
				sat = (max - min) / (2.0 - max - min);
			}
			if (red == max) {
				hueValue = (green - blue) / (max - min);
			} else if (max == green) {
				hueValue = 2.0 + (blue - red) / (max - min);
			} else if (max == blue) {
				hueValue = 4.0 + (red - green) / (max - min);
			}
		}
		hueValue /= 6.0;
		saturation = (int) (256.0 * sat);
		lightness = (int) (light * 256.0);
		if (saturation < 0) {
			saturation = 0;
		} else if (saturation > 255) {
			saturation = 255;
		}
		if (lightness < 0) {
			lightness = 0;
		} else if (lightness > 255) {
			lightness = 255;
		}
		// For pure red 0xFF0000, light is about 0.498 and sat is 1. That gives saturation clamped
		// to 255, lightness 127, chroma 255 and hue 0. Chroma is forced to at least 1, and hue is
		// then scaled by it.
		if (light > 0.5) {
			chroma = (int) (sat * (1.0 - light) * 512.0);
		} else {
			chroma = (int) (512.0 * (sat * light));
		}
		if (chroma < 1) {
			chroma = 1;
		}
		hue = (int) (hueValue * (double) chroma);
	}

	static final void runComponentCommand(ScriptState scriptState) {
		// The component and widget come from the primary target when usePrimary is set, otherwise
		// from the secondary target.
		ComponentTarget target = scriptState.usePrimary ? scriptState.primaryTarget : scriptState.secondaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		TaggedRecord.setComponentIntFromStack(component, widget, scriptState);
	}
}
