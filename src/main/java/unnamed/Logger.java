package unnamed;

import android.util.Log;

public class Logger
{
  /**
   * Levels follow android.util.Log: 3 is DEBUG, 5 is WARN. The default of 2 enables both; raise it
   * to silence output.
   */
  public static int logLevel = 2;
  
  public Logger() {}
  
  public static boolean isDebugEnabled() { return logLevel <= 3; }
  
  public static void logInfo(String info)
  {
    logDebug("Logger", info);
  }
  
  public static void logDebug(String tag, String msg) {
    if (msg == null) {
      return;
    }
    if (logLevel <= 3) {
      Log.d(tag, msg);
    }
  }
  
  public static void logWarning(String tag, String msg, Throwable e) {
    // Logs when either the message or the throwable is present.
    if ((msg == null) && (e == null)) { return;
    }
    if (logLevel <= 5) {
      Log.w(tag, msg, e);
    }
  }
}
