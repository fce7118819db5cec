/**
 * Four fixed instances with ids 0 to 3, created once at class initialization; fourth is built
 * before the others.
 */
public class OrderType {
    public static OrderType first;
    static OrderType fourth = new OrderType(3);
    public static OrderType third;
    public static OrderType second;
    public int id;

    OrderType(int i) {
        id = i;
    }

    static {
        first = new OrderType(0);
        third = new OrderType(2);
        second = new OrderType(1);
    }
}
