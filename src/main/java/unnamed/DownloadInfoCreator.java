/*
 * Parcelable.Creator that rebuilds e objects through e's Parcel constructor and makes typed e
 * arrays; the untyped createFromParcel and newArray only forward to the typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.f.e;

public final class DownloadInfoCreator
  implements Parcelable.Creator
{
  public DownloadInfoCreator() {}
  
  public e[] newDownloadInfoArray(int size) { return new e[size]; }
  
  public e readDownloadInfo(Parcel parcel)
  {
    return new e(parcel);
  }
  
  public Object createFromParcel(Parcel source) {
    return readDownloadInfo(source);
  }
  
  public Object[] newArray(int size) {
    return newDownloadInfoArray(size);
  }
}
