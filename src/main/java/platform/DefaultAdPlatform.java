package platform;

import com.unity3d.player.UnityPlayer;

/**
 * Answers the game through the engine's message to its AdSDK object.
 */
public class DefaultAdPlatform implements AdPlatform {
    public void sendCallback(String method, String value) {
        // The receiving game object must be named AdSDK; method names its handler and value is the
        // only argument.
        UnityPlayer.UnitySendMessage("AdSDK", method, value);
    }
}
