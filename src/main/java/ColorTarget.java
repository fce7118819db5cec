/**
 * Extends RenderBuffer and adds no members of its own; ColorBuffer implements it.
 */
public interface ColorTarget extends RenderBuffer {
}
