/*
 * Saves one chunk's state and offset through DownloadStorage when run: it takes a statement from
 * the storage's holder and passes it with taskId, chunkIndex, state and offset to
 * updateChunkStateOffset.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class DatabaseUpdateTask
  implements Runnable
{
  public final int taskId;
  public final long offset;
  public final int chunkIndex; public final DownloadStorage storage;
  public final int state;
  
  public DatabaseUpdateTask(DownloadStorage storage, int taskId, int chunkIndex, int state, long offset)
  {
    this.storage = storage;
    this.taskId = taskId;
    this.chunkIndex = chunkIndex;
    this.state = state;
    this.offset = offset;
  }
  
  public void run() {
    try {
      SQLiteStatement statement = DownloadStorage.getStatementHolder(storage).getStatement();
      DownloadStorage.updateChunkStateOffset(storage, taskId, chunkIndex, state, offset, statement);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
