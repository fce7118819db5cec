/**
 * Holds five shared instances whose modeCode runs from 0 to 4, created once at class load; the
 * package-private constructor keeps other packages from creating more.
 */
public class ModeEnum
{

    public int modeCode;
    public static ModeEnum MODE_4;
    public static ModeEnum MODE_1;
    public static ModeEnum MODE_0;
    public static ModeEnum MODE_2;
    public static ModeEnum MODE_3;
    
    static {
        ModeEnum.MODE_3 = new ModeEnum(3);
        ModeEnum.MODE_4 = new ModeEnum(4);
        ModeEnum.MODE_1 = new ModeEnum(1);
        ModeEnum.MODE_0 = new ModeEnum(0);
        ModeEnum.MODE_2 = new ModeEnum(2);
    }
    
    ModeEnum(final int modeCode) {
        this.modeCode = modeCode;
    }
}
