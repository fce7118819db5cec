/**
 * Fixed set of settings groups, each tagged with an id; the ids run 1 to 8, then 10.
 */
public enum DefaultsGroup {
    MAP(1),
    GROUP_2(2),
    GRAPHICS(3),
    AUDIO(4),
    GROUP_5(5),
    WEARPOS(6),
    MOUSE(7),
    KEYBOARD(8),
    WORLDMAP(10);

    public int id;

    DefaultsGroup(int id) {
        this.id = id;
    }
}
