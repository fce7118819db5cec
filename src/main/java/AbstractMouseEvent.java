/**
 * Abstract mouse event, linked as a Node, that exposes position, time, button and modifiers, and
 * can mark itself consumed.
 */
public abstract class AbstractMouseEvent extends Node {
    public abstract int getX(int i);
    
    public abstract int getY(byte i);
    
    public abstract long getTime(int i);
    
    public abstract int getButton(int i);
    
    public abstract int getModifiers(byte i);
    
    AbstractMouseEvent() {
	/* empty */
    }
    
    public abstract void setConsumed(byte i);
    
    static int instanceCount = 0;
}
