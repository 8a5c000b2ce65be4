/*
 * Hands out the SDK's own TTAdManager on each call; nothing is created or cached here.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The app's holder of the TT ad SDK.
 */
public class AdManager {
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
