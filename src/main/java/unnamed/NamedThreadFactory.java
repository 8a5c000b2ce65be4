/*
 * The counter starts at 0 and incrementAndGet runs before naming, so prefix "dl" gives dl-1, then
 * dl-2. Every thread gets the factory's daemon setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Names threads prefix-1, prefix-2, ...
public class NamedThreadFactory implements ThreadFactory {
  public final String prefix;
  public final boolean daemon;
  public final AtomicInteger counter = new AtomicInteger();

  public NamedThreadFactory(String prefix, boolean daemon) {
    this.prefix = prefix;
    this.daemon = daemon;
  }

  public Thread newThread(Runnable r) {
    Thread thread = new Thread(r, prefix + "-" + counter.incrementAndGet());
    thread.setDaemon(daemon);
    return thread;
  }
}
