/*
 * Saves one chunk's offset through DownloadStorage when run: it takes a statement from the
 * storage's holder and passes it with taskId, chunkIndex and offset to updateChunkOffset.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class DatabaseInsertTask
  implements Runnable
{
  public final int taskId;
  public final long offset;
  public final int chunkIndex; public final DownloadStorage storage;
  
  public DatabaseInsertTask(DownloadStorage storage, int taskId, int chunkIndex, long offset)
  {
    this.storage = storage;
    this.taskId = taskId;
    this.chunkIndex = chunkIndex;
    this.offset = offset;
  }
  
  public void run() {
    try {
      SQLiteStatement statement = DownloadStorage.getStatementHolder(storage).getStatement();
      DownloadStorage.updateChunkOffset(storage, taskId, chunkIndex, offset, statement);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
