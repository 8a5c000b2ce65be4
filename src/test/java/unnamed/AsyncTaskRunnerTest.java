/*
 * Checks that AsyncTaskRunner runs its task on a pool thread chosen by its constructor flag. The
 * false flag selects the cached pool and goes through the logging wrapper; the true flag selects
 * the fixed pool of daemon threads.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)

public class AsyncTaskRunnerTest {
  /**
   * The task runs on another thread, so a latch with a 5 s limit waits for it. A one-slot array
   * carries the thread out, because a lambda cannot assign a local variable.
   */
  private Thread runOnPool(boolean useFixedPool) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    Thread[] ran = new Thread[1];
    AsyncTaskRunner runner = new AsyncTaskRunner(useFixedPool);
    runner.task = () -> { ran[0] = Thread.currentThread(); done.countDown(); };
    runner.execute();
    assertTrue(done.await(5, TimeUnit.SECONDS));
    return ran[0];
  }

  @Test
  public void runsOnCachedPoolThroughLoggingWrapper() throws Exception {
    // VERBOSE level makes the wrapper's log lines appear in ShadowLog under the AsyncTaskRunner
    // tag.
    Logger.logLevel = Log.VERBOSE;
    assertTrue(runOnPool(false).getName().startsWith("ThreadPlus-cached-"));
    assertFalse(ShadowLog.getLogsForTag("AsyncTaskRunner").isEmpty());
  }

  @Test
  public void fixedPoolRunnerUsesDaemonThreads() throws Exception {
    Thread thread = runOnPool(true);
    assertTrue(thread.getName().startsWith("ThreadPlus-fixed-"));
    assertTrue(thread.isDaemon());
  }
}
