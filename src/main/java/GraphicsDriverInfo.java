/** What a toolkit tells of its graphics adapter (getAdapterInfo): the vendor, the API and its version, the adapter and its driver. */
public class GraphicsDriverInfo {
	int vendorId;
	String apiName;
	int apiVersion;
	int description;
	int driverVersion;

	GraphicsDriverInfo() {
	}

	GraphicsDriverInfo(int vendorId, String apiName, int apiVersion, int description, int driverVersion) {
		this.vendorId = vendorId;
		this.apiName = apiName;
		this.apiVersion = apiVersion;
		this.description = description;
		this.driverVersion = driverVersion;
	}
}
