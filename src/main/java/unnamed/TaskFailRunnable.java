/*
 * Defers a failure report: when run, it passes the stored task and exception to the owner's
 * downloadManager, which is read at that moment on whichever thread runs this object.
 */
package unnamed;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

public class TaskFailRunnable
  implements Runnable
{
  public final c task;
  public final a exception;
  public final DownloadEventDispatcher owner;
  
  public TaskFailRunnable(DownloadEventDispatcher owner, c task, a exception)
  {
    this.owner = owner;
    this.task = task;
    this.exception = exception;
  }
  
  public void run() {
    owner.downloadManager.fail(task, exception);
  }
}
