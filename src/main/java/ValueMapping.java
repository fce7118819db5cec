public interface ValueMapping {
	int mapValue(int p0);
}
