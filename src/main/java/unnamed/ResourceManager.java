/*
 * A single shared list of banner containers. hold skips a container already held, and release
 * empties every container before clearing the list.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the app keeps for its ads, the banner containers, until release() empties them.
 */
public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    /**
     * These are strong references: a held container and its context stay reachable until release
     * runs.
     */
    public final List<ViewGroup> banners = new ArrayList<>();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void hold(ViewGroup banner) {
        if (!banners.contains(banner)) {
            banners.add(banner);
        }
    }

    public void release() {
        for (ViewGroup banner : banners) {
            banner.removeAllViews();
        }
        banners.clear();
    }
}
