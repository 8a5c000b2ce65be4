/*
 * Registers a request under its task id in a concurrent map and starts it at once through
 * TaskStartRunnable, on the calling thread.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Keeps requests by task id and starts them.
public class DownloadDispatcher {
  private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
  public final DownloadEventDispatcher events = new DownloadEventDispatcher();
  public final Map<Integer, DownloadRequestBuilder> requests = new ConcurrentHashMap<>();

  public static DownloadDispatcher getInstance() {
    return INSTANCE;
  }

  public void enqueue(DownloadRequestBuilder request) {
    // A second request with the same task id replaces the first.
    requests.put(request.getTaskId(), request);
    new TaskStartRunnable(events, request.getDownloadInfo()).run();
  }

  public DownloadRequestBuilder get(int taskId) {
    // Returns null for a task id that was never enqueued.
    return requests.get(taskId);
  }
}
