/**
 * Something holding objects of the device that a device reset loses. DirectXToolkit lets them go
 * before the reset (releaseResources), makes them again after it (createSurfaces) and binds its
 * graphics context again (activate).
 */
public interface DeviceResource {

	void releaseResources();

	void createSurfaces();

	boolean activate();
}
