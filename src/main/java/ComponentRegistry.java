public class ComponentRegistry {
	static int focusedComponent;

	public ComponentRegistry() {
	}

	/**
	 * The script changed the component's graphic: a graphic change the server left pending for it is
	 * dropped (its cleared change applies nothing, TypedKeyNode).
	 */
	static void removeComponent(int componentHash) {
		// Keyed by kind and component hash, so only this component's pending graphic change is
		// touched.
		NodeLookup.getOrCreate(TypedKeyNode.KIND_GRAPHIC, componentHash).submit();
	}
}
