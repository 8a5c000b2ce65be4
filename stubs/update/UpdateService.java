// Stand-in for the outside update service that the app asks whether a newer version is out. No
// server is reached: the newest published version code is the setting "update.versionCode" (a
// system property; unset means version 0), compared with the app's own versionCode. The answer
// comes later on the main thread, as a network answer would.
package update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class UpdateService {
    public interface Listener {
        void onChecked(boolean newerVersion);
    }

    public static void check(Context context, final Listener listener) {
        final int newest = Integer.getInteger("update.versionCode", 0);
        int own;
        try {
            own = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            own = 0;
        }
        final boolean newer = newest > own;
        new Handler(Looper.getMainLooper()).post(() -> listener.onChecked(newer));
    }
}
