package platform;

/**
 * The platform that AdSDK answers the game through.
 */
public interface AdPlatform {
}
