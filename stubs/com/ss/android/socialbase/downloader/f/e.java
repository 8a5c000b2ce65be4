// Small stand-in for the downloader SDK's download chunk, written from the app's callers.
package com.ss.android.socialbase.downloader.f;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel constructor reads the five fields in the order writeToParcel writes them.
 */
public class e implements Parcelable {
  public int id;
  public int chunkIndex;
  public long startOffset;
  public long currentOffset;
  public long endOffset;

  public e(Parcel in) {
    id = in.readInt();
    chunkIndex = in.readInt();
    startOffset = in.readLong();
    currentOffset = in.readLong();
    endOffset = in.readLong();
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(id);
    out.writeInt(chunkIndex);
    out.writeLong(startOffset);
    out.writeLong(currentOffset);
    out.writeLong(endOffset);
  }

  public int describeContents() { return 0; }
}
