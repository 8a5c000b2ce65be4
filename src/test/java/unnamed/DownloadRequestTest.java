/*
 * Checks that starting a DownloadRequestBuilder registers it with the DownloadDispatcher singleton
 * as a running task. Pause and fail runnables, applied to the request's download info, then move
 * the task manager's state for that id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ss.android.socialbase.downloader.d.a;
import org.junit.Test;

public class DownloadRequestTest {
  /**
   * The manager comes from the dispatcher singleton, so both tests share it and tell their tasks
   * apart by id.
   */
  private final DownloadTaskManager manager = DownloadDispatcher.getInstance().events.downloadManager;

  @Test
  public void startEnqueuesRunningRequest() {
    DownloadRequestBuilder request = new DownloadRequestBuilder().setSavePath("/sdcard/dl").setSaveName("a.apk");
    int id = request.start();
    assertEquals(request.getTaskId(), id);
    assertSame(request, DownloadDispatcher.getInstance().get(id));
    assertEquals(DownloadTaskManager.RUNNING, manager.getState(id));
    assertFalse(request.isCompleted());
  }

  @Test
  public void pauseThenFailChangeState() {
    DownloadRequestBuilder request = new DownloadRequestBuilder().setSavePath("/sdcard/dl").setSaveName("b.apk");
    int id = request.start();
    new TaskPauseRunnable(DownloadDispatcher.getInstance().events, request.getDownloadInfo()).run();
    assertEquals(DownloadTaskManager.PAUSED, manager.getState(id));
    // Failing after a pause moves the state to FAILED and keeps this exact error object, with code
    // 1039, for the id.
    a error = new a(1039, null);
    new TaskFailRunnable(DownloadDispatcher.getInstance().events, request.getDownloadInfo(), error).run();
    assertEquals(DownloadTaskManager.FAILED, manager.getState(id));
    assertSame(error, manager.getError(id));
  }
}
