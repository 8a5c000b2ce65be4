// Small stand-in for the downloader SDK's download exception, written from the app's callers.
package com.ss.android.socialbase.downloader.d;

public class a extends Exception {
  public final int errorCode;

  public a(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }

  public int getErrorCode() { return errorCode; }
}
