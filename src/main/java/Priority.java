/**
 * Six shared priority levels, 0 to 5. The names do not follow the levels: PRIORITY_2 holds level 4
 * and PRIORITY_4 holds level 2.
 */
public class Priority {
    public static Priority PRIORITY_4;
    public static Priority PRIORITY_3;
    static Priority PRIORITY_1;
    public static Priority PRIORITY_2 = new Priority(4);
    public static Priority PRIORITY_0;
    public static Priority PRIORITY_5;
    public int level;

    static {
        PRIORITY_3 = new Priority(3);
        PRIORITY_1 = new Priority(1);
        PRIORITY_4 = new Priority(2);
        PRIORITY_0 = new Priority(0);
        PRIORITY_5 = new Priority(5);
    }

    Priority(int i) {
        level = i;
    }
}
