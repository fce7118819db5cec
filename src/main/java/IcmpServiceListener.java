/**
 * Callbacks that report an ICMP request's success or its error status, by id.
 */
public interface IcmpServiceListener {
    public void onIcmpResult(boolean success, int id);
    public void onIcmpError(int id, int status, int value, byte unused);


}
