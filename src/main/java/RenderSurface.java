/**
 * A marker interface with no methods, so any class may implement it.
 */
public interface RenderSurface {
}
