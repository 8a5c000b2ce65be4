/*
 * Runs the Runnable held in task on one of two thread pools shared by every instance: an unbounded
 * cached pool, or a fixed pool of 5 threads where further submissions wait in a queue. Callers set
 * task, then call execute, which picks the pool from useFixedPool and submits this runner,
 * possibly inside a wrapper.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncTaskRunner
  implements Runnable
{
  public final boolean useFixedPool;
  public static final ExecutorService cachedPool = Executors.newCachedThreadPool(new NamedThreadFactory("ThreadPlus-cached", true));
  public static final ExecutorService fixedPool = Executors.newFixedThreadPool(5, new NamedThreadFactory("ThreadPlus-fixed", true));
  public static final AtomicInteger threadCounter = new AtomicInteger();
  public Runnable task;
  
  public AsyncTaskRunner() { this(false); }
  
  public AsyncTaskRunner(boolean useFixedPool) {
    this.useFixedPool = useFixedPool;
  }
  
  // With debug logging on, the runner is submitted inside a logging wrapper.
  public void execute() {
    Runnable runnable;
    if (Logger.isDebugEnabled()) {
      runnable = new LoggingRunnable(this);
    } else {
      runnable = this;
    }
    if (useFixedPool) {
      fixedPool.submit(runnable);
    }
    else {
      cachedPool.submit(runnable);
    }
  }
  
  public void run() {
    // The field is read once into a local, so the null check and the call see the same value even
    // if task is changed in between.
    Runnable task = this.task;
    if (task != null) {
      task.run();
    }
  }
}
