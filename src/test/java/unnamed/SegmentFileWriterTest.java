/*
 * Checks that SegmentFileWriter writes at the sought offset, extends the file with setLength,
 * keeps buffered bytes on close, and rejects a directory with error code 1039.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.android.socialbase.downloader.d.a;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SegmentFileWriterTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writesAtSoughtOffsetAndSetsLength() throws Exception {
    File file = tmp.newFile();
    SegmentFileWriter writer = new SegmentFileWriter(file);
    // Trace: "abc" fills bytes 0–2, seek(10) moves on, "xyz" fills 10–12 and setLength(20) makes
    // the file 20 bytes long. Bytes 3–9 are never written.
    writer.write("abc".getBytes(), 0, 3);
    writer.flush();
    writer.seek(10);
    writer.write("xyz".getBytes(), 0, 3);
    writer.flush();
    writer.setLength(20);
    writer.close();
    byte[] bytes = Files.readAllBytes(file.toPath());
    assertEquals(20, bytes.length);
    assertEquals("abc", new String(bytes, 0, 3));
    assertEquals("xyz", new String(bytes, 10, 3));
  }

  @Test
  public void closeKeepsUnflushedBytes() throws Exception {
    File file = tmp.newFile();
    SegmentFileWriter writer = new SegmentFileWriter(file);
    writer.write("abc".getBytes(), 0, 3);
    // No flush comes before close, yet the bytes must still reach the file.
    writer.close();
    assertEquals("abc", new String(Files.readAllBytes(file.toPath())));
  }

  @Test
  public void openingDirectoryThrowsCode1039() {
    try {
      // The temporary folder's root is a directory, so opening it must throw a with error code
      // 1039.
      new SegmentFileWriter(tmp.getRoot());
      fail();
    } catch (a e) {
      assertEquals(1039, e.getErrorCode());
    }
  }
}
