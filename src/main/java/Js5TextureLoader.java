//a class thats linking js5 to TextureLoader
public class Js5TextureLoader extends TextureLoader {

	private Js5 diffuseJs5; //diffuse archive
	private Js5 hdrJs5; //hdr archive

	public Js5TextureLoader(Js5 diffuseJs5, Js5 hdrJs5) {
		this.diffuseJs5 = diffuseJs5;
		this.hdrJs5 = hdrJs5;
	}

	@Override
	public byte[] get_texture_data(TextureType type, int texture_id) {
		// DIFFUSE and DIFFUES_HDR both read from the diffuse archive; a texture missing from the
		// chosen archive gives null.
		if ((type == TextureType.DIFFUSE || type == TextureType.DIFFUES_HDR) && diffuseJs5.exists(texture_id))
			return diffuseJs5.getFile(texture_id);
		if (type == TextureType.HDR && hdrJs5.exists(texture_id))
			return hdrJs5.getFile(texture_id);
		return null;
	}

	@Override
	public boolean is_ready(TextureType type, int texture_id, TextureChannel texture_cahnnel, float aa, int width, int height, boolean bo) {
		boolean good = true;
		// HDR data is awaited only when the hdr archive has the texture. The non-short-circuit &
		// still issues the diffuse request when hdr is not ready. Other types are never ready.
		if (type == TextureType.DIFFUES_HDR) {
			//diffuse
			//hdr if exists
			if (hdrJs5.exists(texture_id))
				good = hdrJs5.request(texture_id, -409558556);
			return good & diffuseJs5.request(texture_id, 1548958502);
		} else if (TextureType.DIFFUSE == type) {
			return diffuseJs5.request(texture_id, 1027313598);
		} else if (type == TextureType.HDR) {
			return hdrJs5.request(texture_id, -1653433761);
		} else
			return false;
	}

}
