/*
 * Turns the update service's answer into a post on the default EventBus. A false answer posts
 * nothing, so no update dialog follows.
 */
package unnamed;

import com.dalsarel.gen.gushi.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import update.UpdateService;

/**
 * Posts an UpdateEvent, which MainActivity shows, when the update service has a newer version.
 */
public class UpdateCheckListener implements UpdateService.Listener {
    public final MainActivity activity;

    public UpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onChecked(boolean newerVersion) {
        if (newerVersion) {
            EventBus.getDefault().post(new UpdateEvent());
        }
    }
}
