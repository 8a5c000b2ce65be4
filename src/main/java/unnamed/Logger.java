package unnamed;

import android.util.Log;

public class Logger
{
  /**
   * Levels follow android.util.Log. The default, VERBOSE, enables DEBUG and WARN; raise it to
   * silence output.
   */
  public static int logLevel = Log.VERBOSE;
  
  public Logger() {}
  
  public static boolean isDebugEnabled() { return logLevel <= Log.DEBUG; }
  
  public static void logInfo(String info)
  {
    logDebug("Logger", info);
  }
  
  public static void logDebug(String tag, String msg) {
    if (msg == null) {
      return;
    }
    if (logLevel <= Log.DEBUG) {
      Log.d(tag, msg);
    }
  }
  
  public static void logWarning(String tag, String msg, Throwable e) {
    // Logs when either the message or the throwable is present.
    if ((msg == null) && (e == null)) { return;
    }
    if (logLevel <= Log.WARN) {
      Log.w(tag, msg, e);
    }
  }
}
