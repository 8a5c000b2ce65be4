/*
 * HashMaps guarded by synchronized methods hold each task's state and its last error, both keyed
 * by task.ga().
 */
package unnamed;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

import java.util.HashMap;
import java.util.Map;

// Records each task's state by task id; 0 means unknown.
public class DownloadTaskManager {
  public static final int RUNNING = 1, PAUSED = 2, FAILED = 3;
  public final Map<Integer, Integer> states = new HashMap<>();
  public final Map<Integer, a> errors = new HashMap<>();

  public synchronized void start(c task) { states.put(task.ga(), RUNNING); }

  public synchronized void pause(c task) { states.put(task.ga(), PAUSED); }

  public synchronized void fail(c task, a error) {
    states.put(task.ga(), FAILED);
    errors.put(task.ga(), error);
  }

  /**
   * Ids never recorded give 0 through getOrDefault.
   */
  public synchronized int getState(int taskId) { return states.getOrDefault(taskId, 0); }

  /**
   * The last error stays after a later start or pause; the result is null if the id never failed.
   */
  public synchronized a getError(int taskId) { return errors.get(taskId); }
}
