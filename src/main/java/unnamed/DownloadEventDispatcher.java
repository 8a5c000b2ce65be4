/*
 * Each instance owns its own DownloadTaskManager, created with it and never replaced.
 */
package unnamed;

public class DownloadEventDispatcher {
  public final DownloadTaskManager downloadManager = new DownloadTaskManager();
}
