/*
 * Checks how DownloadStorage's chunk table responds to the insert and update tasks, and that a
 * chunk object survives a parcel round trip through DownloadInfoCreator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Parcel;
import com.ss.android.socialbase.downloader.f.e;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)

public class DownloadDataTest {
  private final DownloadStorage storage = new DownloadStorage(RuntimeEnvironment.getApplication());

  @After
  public void close() {
    storage.close();
  }

  /**
   * Reads one chunk row of task 5. A null state column maps to null, so "never set" can be told
   * apart from 0.
   */
  private void assertChunk(int chunkIndex, long offset, Integer state) {
    try (Cursor row = storage.getReadableDatabase().rawQuery(
        "SELECT cur_offset, state FROM chunk WHERE task_id = ? AND chunk_index = ?", new String[] {"5", "" + chunkIndex})) {
      assertTrue(row.moveToFirst());
      assertEquals(offset, row.getLong(0));
      assertEquals(state, row.isNull(1) ? null : (Integer) row.getInt(1));
    }
  }

  @Test
  public void insertKeepsStateThatUpdateSet() {
    // Trace: the insert gives offset 100 with no state, and the update sets 200 and state 3. A
    // second insert moves the offset to 300 but keeps state 3. Chunk 1 gets its own row.
    new DatabaseInsertTask(storage, 5, 0, 100).run();
    assertChunk(0, 100, null);
    new DatabaseUpdateTask(storage, 5, 0, 3, 200).run();
    assertChunk(0, 200, 3);
    new DatabaseInsertTask(storage, 5, 0, 300).run();
    new DatabaseInsertTask(storage, 5, 1, 50).run();
    assertChunk(0, 300, 3);
    assertChunk(1, 50, null);
  }

  @Test
  public void chunkSurvivesParcel() {
    Parcel in = Parcel.obtain();
    // The fields are written in the order createFromParcel reads them: id 7, index 2, then start
    // 100, current 150 and end 200. writeToParcel must use the same order for the copy to match.
    in.writeInt(7);
    in.writeInt(2);
    in.writeLong(100);
    in.writeLong(150);
    in.writeLong(200);
    in.setDataPosition(0);
    DownloadInfoCreator creator = new DownloadInfoCreator();
    e chunk = (e) creator.createFromParcel(in);
    Parcel out = Parcel.obtain();
    chunk.writeToParcel(out, 0);
    out.setDataPosition(0);
    e copy = (e) creator.createFromParcel(out);
    assertEquals(7, copy.id);
    assertEquals(2, copy.chunkIndex);
    assertEquals(100, copy.startOffset);
    assertEquals(150, copy.currentOffset);
    assertEquals(200, copy.endOffset);
    assertEquals(3, creator.newArray(3).length);
  }
}
