/*
 * When run, asks the owner's downloadManager to start the stored task; the manager is read at run
 * time, on the executing thread.
 */
package unnamed;

import com.ss.android.socialbase.downloader.f.c;

public class TaskStartRunnable
  implements Runnable
{
  public final c task;
  public final DownloadEventDispatcher owner;
  
  public TaskStartRunnable(DownloadEventDispatcher owner, c task) {
    this.owner = owner;
    this.task = task;
  }
  
  public void run() {
    owner.downloadManager.start(task);
  }
}
