/*
 * Gives each thread its own ThreadLocalStore.Entry, which initialValue creates on that thread's
 * first get.
 */
package unnamed;

public class ThreadLocalBuffer
  extends ThreadLocal<ThreadLocalStore.Entry>
{
  public final ThreadLocalStore store;
  
  public ThreadLocalBuffer(ThreadLocalStore store) {
    this.store = store;
  }
  
  public ThreadLocalStore.Entry initialValue()
  {
    return new ThreadLocalStore.Entry();
  }
}
