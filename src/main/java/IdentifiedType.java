public interface IdentifiedType {
	int mapValue(int p0);
}
