/*
 * The thread name is read once, so both log lines match. If runner.run throws, the end line is
 * never written.
 */
package unnamed;

// Wraps an AsyncTaskRunner with debug logs around its run.
public class LoggingRunnable implements Runnable {
  public final AsyncTaskRunner runner;

  public LoggingRunnable(AsyncTaskRunner runner) {
    this.runner = runner;
  }

  public void run() {
    String thread = Thread.currentThread().getName();
    Logger.logDebug("AsyncTaskRunner", "start on " + thread);
    runner.run();
    Logger.logDebug("AsyncTaskRunner", "end on " + thread);
  }
}
