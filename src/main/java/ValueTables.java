/**
 * Holds three short arrays and a byte flag array, all null until assigned.
 */
public class ValueTables {
    short[] sourceValues;
    short[] targetValues;
    byte[] flags;
    short[] extraValues;

    ValueTables() {
    }
}
