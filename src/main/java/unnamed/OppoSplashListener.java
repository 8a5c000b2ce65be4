/*
 * Handles splash-ad events for a GuideActivity: shows, clicks and failures are counted as
 * MobclickAgent events, and a dismissal or failure moves the user on from the guide screen. A
 * failure takes one of two paths depending on GuideActivity.isAdRequested: it hands off to another
 * splash source or opens MainActivity directly.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.dalsarel.gen.gushi.guide.GuideActivity;
import com.dalsarel.gen.gushi.main.activity.MainActivity;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.umeng.analytics.MobclickAgent;

public class OppoSplashListener
  implements ISplashAdListener
{
  public final GuideActivity activity;
  
  public OppoSplashListener(GuideActivity activity) {
    this.activity = activity;
  }
  
  public void onAdClick() {
    Log.d("ISplashAdListener", "onAdClick");
    MobclickAgent.onEvent(activity, "EventIdAdverSplashClick", "ISplashAdListener");
  }
  
  public void onAdDismissed() {
    Log.d("ISplashAdListener", "onAdDismissed");
    GuideActivity.jumpToMain(activity);
  }
  

  public void onAdFailed(String msg)
  {
    MobclickAgent.onEvent(activity, "EventIdAdverSplashFail", "ISplashAdListener");
    // When isAdRequested is false, the failure triggers startTtSplash instead of leaving the guide
    // screen.
    if (!GuideActivity.isAdRequested(activity)) {
      Logger.logDebug("ISplashAdListener", "没有请求到Oppo");
      GuideActivity.startTtSplash(activity);
      return;
    }
    Log.d("ISplashAdListener", "onAdFailed errMsg=" + (msg == null ? "null" : msg));
    // Unlike a dismissal, which calls jumpToMain, this path starts MainActivity itself and
    // finishes the guide activity, so Back does not return to it.
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
  
  public void onAdShow() {
    Log.d("ISplashAdListener", "onAdShow");
    MobclickAgent.onEvent(activity, "EventIdAdverSplashShow", "ISplashAdListener");
  }
}
