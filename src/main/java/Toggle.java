/**
 * Declares a single method that takes a boolean enabled flag.
 */
public interface Toggle {
	
	public void ma(boolean enabled);
}
