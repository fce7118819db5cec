/**
 * EnvironmentMap whose subclasses supply a VersionXCubemapTexture through getTexture.
 */
public abstract class VersionXEnvironmentMap extends EnvironmentMap
{
	abstract VersionXCubemapTexture getTexture();
}
