/*
 * Offers two ways to request a splash ad, each with a required SplashAdSlot and an optional
 * context, callback and controller; the second also passes an adLoaderFromCode string.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface SplashAdLoader
{
  public void loadSplashAd(@Nullable Context context, @NonNull SplashAdSlot slotParams, @Nullable SplashAdCallback callback, @Nullable SplashAdController controller);
  
  public void loadSplashAdWithCode(@Nullable Context context, @NonNull SplashAdSlot slotParams, @Nullable SplashAdCallback callback, @Nullable SplashAdController controller, String adLoaderFromCode);
}
