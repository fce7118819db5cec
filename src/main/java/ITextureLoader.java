/**
 * Texture access by type and id, with a minimum brightness and x/y arguments. It returns HDR float
 * pixels, or int pixels for translucent or opaque use, checks per-channel readiness, and has a
 * per-frame rendered hook.
 */
public interface ITextureLoader
{
    float[] get_diffuse_hdr_pixels(TextureType type, int id, float minimum_brightness, int x, int y, boolean force_download);
    
    int[] loadTranslucent(TextureType type, int id, float minimum_brightness, int x, int y, boolean force_download);
    
    int[] loadOpaque(TextureType type, int id, float minimum_brightness, int x, int y, boolean force_download);
    
    boolean is_ready(final TextureType type, final int id, final TextureChannel channel, final float minimum_brightness, final int x, final int y, final boolean force_download);
    
    void frame_rendered_event();
}
