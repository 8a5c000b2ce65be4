// Small stand-in for the downloader SDK's download info, written from the app's callers.
package com.ss.android.socialbase.downloader.f;

import com.ss.android.socialbase.downloader.a.f;

import java.util.List;

/**
 * Keeps only the name, save path and save name from builder a, whose other settings stay on a;
 * ga() hashes the save path and save name joined by a slash, and t() returns the completed flag.
 */
public class c {
  public final String name, savePath, saveName;
  public boolean completed;

  public c(a builder) {
    name = builder.name;
    savePath = builder.savePath;
    saveName = builder.saveName;
  }

  // Task id, from where the file is saved.
  public int ga() { return (savePath + "/" + saveName).hashCode(); }

  public boolean t() { return completed; }

  // Builder: keeps each setting until a() builds the c.
  public static class a {
    public String name, header, referer, savePath, saveName, title, userAgent, mimeType;
    public List<e> chunks;
    public int chunkSize, threadCount, retryCount;
    public f listener;
    public boolean supportPartial, supportPartialOff, segmentEnabled, notifyEnabled, overwrite, resumable,
        showNotification, onlyWifi, autoRetry, forceDownload, silent, backgroundDownload;

    public a a(String v) { name = v; return this; }
    public a a(List<e> v) { chunks = v; return this; }
    public a a(int v) { chunkSize = v; return this; }
    public a a(f v) { listener = v; return this; }
    public a a(boolean v) { supportPartial = v; return this; }
    public a b(String v) { header = v; return this; }
    public a b(int v) { threadCount = v; return this; }
    public a b(boolean v) { supportPartialOff = v; return this; }
    public a c(String v) { referer = v; return this; }
    public a c(int v) { retryCount = v; return this; }
    public a c(boolean v) { segmentEnabled = v; return this; }
    public a d(String v) { savePath = v; return this; }
    public a d(boolean v) { notifyEnabled = v; return this; }
    public a e(String v) { saveName = v; return this; }
    public a e(boolean v) { overwrite = v; return this; }
    public a f(String v) { title = v; return this; }
    public a f(boolean v) { resumable = v; return this; }
    public a g(String v) { userAgent = v; return this; }
    public a g(boolean v) { showNotification = v; return this; }
    public a h(String v) { mimeType = v; return this; }
    public a h(boolean v) { onlyWifi = v; return this; }
    public a i(boolean v) { autoRetry = v; return this; }
    public a j(boolean v) { forceDownload = v; return this; }
    public a k(boolean v) { silent = v; return this; }
    public a l(boolean v) { backgroundDownload = v; return this; }

    public c a() { return new c(this); }
  }
}
