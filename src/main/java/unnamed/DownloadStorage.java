/*
 * Writes each chunk's offset and state through one compiled upsert. StatementHolder compiles the
 * upsert on first use, and the static update methods bind and run it under a lock on the
 * statement.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

// The app's SQLite store of download chunks: one row per (task id, chunk index).
public class DownloadStorage extends SQLiteOpenHelper {
  // A null state keeps the state already stored.
  static final String UPSERT = "INSERT INTO chunk (task_id, chunk_index, cur_offset, state) VALUES (?, ?, ?, ?)"
      + " ON CONFLICT(task_id, chunk_index) DO UPDATE SET cur_offset = excluded.cur_offset,"
      + " state = COALESCE(excluded.state, state)";
  /**
   * The lazily compiled statement, shared by callers that fetch it through getStatementHolder.
   */
  public final StatementHolder statementHolder = new StatementHolder();

  public DownloadStorage(Context context) {
    super(context, "downloader.db", null, 1);
  }

  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE chunk (task_id INTEGER NOT NULL, chunk_index INTEGER NOT NULL,"
        + " cur_offset INTEGER, state INTEGER, PRIMARY KEY (task_id, chunk_index))");
  }

  /**
   * Empty, since the constructor passes version 1 and the schema has no other version.
   */
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  public static StatementHolder getStatementHolder(DownloadStorage storage) {
    return storage.statementHolder;
  }

  public static void updateChunkOffset(DownloadStorage storage, int taskId, int chunkIndex, long offset, SQLiteStatement statement) {
    // Binding a null state keeps the stored state: row (7, 0, 100, 1) becomes (7, 0, 250, 1) for
    // offset 250. A new pair is inserted with a null state.
    upsert(statement, taskId, chunkIndex, null, offset);
  }

  public static void updateChunkStateOffset(DownloadStorage storage, int taskId, int chunkIndex, int state, long offset, SQLiteStatement statement) {
    // Sets both values: the same row becomes (7, 0, 300, 2) for state 2 and offset 300.
    upsert(statement, taskId, chunkIndex, state, offset);
  }

  private static void upsert(SQLiteStatement statement, int taskId, int chunkIndex, Integer state, long offset) {
    // The four bindings and the execute must not interleave with another thread's on the shared
    // statement, or one row could get another row's values.
    synchronized (statement) {
      statement.bindLong(1, taskId);
      statement.bindLong(2, chunkIndex);
      statement.bindLong(3, offset);
      if (state == null) statement.bindNull(4); else statement.bindLong(4, state);
      statement.executeInsert();
    }
  }

  // Compiles the upsert once, on first use.
  public class StatementHolder {
    public SQLiteStatement statement;

    public synchronized SQLiteStatement getStatement() {
      // Because the method is synchronized, two callers arriving first still compile only one
      // statement.
      if (statement == null) statement = getWritableDatabase().compileStatement(UPSERT);
      return statement;
    }
  }
}
