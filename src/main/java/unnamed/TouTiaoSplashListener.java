/*
 * Reacts to a displayed splash ad for the activity held by loadListener. Every event is logged,
 * and show, click and skip are also counted with MobclickAgent. A skip or the end of the ad's
 * timer both move on through GuideActivity.jumpToMain. A click is only recorded and does not
 * navigate.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalsarel.gen.gushi.guide.GuideActivity;
import com.umeng.analytics.MobclickAgent;

public class TouTiaoSplashListener
  implements TTSplashAd.AdInteractionListener
{
  public final GuideTtSplashListener loadListener;
  
  public TouTiaoSplashListener(GuideTtSplashListener loadListener) {
    this.loadListener = loadListener;
  }
  
  public void onAdClicked(View view, int type) {
    Log.d("SplashActivity", "onAdClicked");
    MobclickAgent.onEvent(loadListener.activity, "EventIdAdverSplashClick", "开屏广告点击");
  }
  
  public void onAdShow(View view, int type) {
    // The placeholder is hidden once the ad is actually showing.
    GuideActivity.getSplashHolder(loadListener.activity).setVisibility(View.GONE);
    Log.d("SplashActivity", "onAdShow");
    MobclickAgent.onEvent(loadListener.activity, "EventIdAdverSplashShow", "开屏广告展示");
  }
  
  public void onAdSkip() {
    Log.d("SplashActivity", "onAdSkip");
    MobclickAgent.onEvent(loadListener.activity, "EventIdAdverSplashSkip", "开屏广告跳过");
    GuideActivity.jumpToMain(loadListener.activity);
  }
  
  /**
   * Time-over sends no analytics event, unlike skip, but ends the same way.
   */
  public void onAdTimeOver() {
    Log.d("SplashActivity", "onAdTimeOver");
    GuideActivity.jumpToMain(loadListener.activity);
  }
}
