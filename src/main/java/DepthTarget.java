/**
 * Adds no members to RenderBuffer; DepthBuffer and DirectXDepthTarget implement it.
 */
public interface DepthTarget extends RenderBuffer {
}
