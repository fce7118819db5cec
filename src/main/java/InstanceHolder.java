/**
 * Holds two distinct instances, one public and one package-visible, both created when the class
 * loads.
 */
public class InstanceHolder
{

    public static InstanceHolder INSTANCE;
    static InstanceHolder LOCAL_INSTANCE;
    
    static {
        InstanceHolder.LOCAL_INSTANCE = new InstanceHolder();
        InstanceHolder.INSTANCE = new InstanceHolder();
    }
    
    InstanceHolder() {
    }
}
