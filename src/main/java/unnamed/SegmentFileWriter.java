/*
 * Writes bytes to a file at chosen positions: a RandomAccessFile opened read-write supplies
 * positioning and length, while a BufferedOutputStream over the same descriptor carries the
 * writes. Both share one file offset, so seek moves where the next write lands, but bytes still in
 * the buffer are written wherever the offset is when they drain. Calling flush before seek or
 * setLength keeps them at their intended place.
 */
package unnamed;

import com.ss.android.socialbase.downloader.d.a;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SegmentFileWriter
{
  public RandomAccessFile randomFile;
  public BufferedOutputStream output;
  public FileDescriptor fileDescriptor;
  
  public SegmentFileWriter(File file)
    throws a
  {
    try
    {
      randomFile = new RandomAccessFile(file, "rw");
      fileDescriptor = randomFile.getFD();
      output = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
    } catch (IOException e) {
      // Any failure while opening is rethrown as a with code 1039, and the IOException is kept as
      // the cause.
      throw new a(1039, e);
    }
  }
  
  public void write(byte[] buf, int offset, int length) throws IOException {
    output.write(buf, offset, length);
  }
  
  public void close() throws IOException {
    // The buffer is closed first, so its pending bytes reach the descriptor while it is open.
    output.close();
    if (randomFile != null) {
      randomFile.close();
    }
  }
  
  // Flushes buffered bytes and syncs them to the device.
  public void flush() throws IOException {
    if (output != null) {
      output.flush();
    }
    if (fileDescriptor != null) {
      fileDescriptor.sync();
    }
  }
  
  public void setLength(long length) throws IOException {
    randomFile.setLength(length);
  }
  
  public void seek(long offset) throws IOException {
    randomFile.seek(offset);
  }
}
