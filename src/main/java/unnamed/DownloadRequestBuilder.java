/*
 * Collects the settings for one download and starts it. Most setters forward their value straight
 * to requestBuilder, while handlers, callbacks, limits and config objects are kept in this
 * object's own fields and exposed through getters. The set methods other than setEnabled return
 * this for chaining; the assign and clear methods return nothing. start fills downloadInfo from
 * requestBuilder, then enqueues this whole object with the shared DownloadDispatcher instance.
 */
package unnamed;

import com.ss.android.socialbase.downloader.a.f;
import com.ss.android.socialbase.downloader.f.c;
import com.ss.android.socialbase.downloader.f.e;

import java.util.List;

public class DownloadRequestBuilder
{
  /**
   * Receives every value forwarded by the set methods; start reads it by calling a().
   */
  public c.a requestBuilder = new c.a();
  public c downloadInfo;
  public DownloadHandler notificationConfig;
  public DownloadHandler backupPolicy;
  public DownloadHandler retryPolicy;
  /**
   * Defaults to false and changes only through setEnabled, which does not chain; in this class
   * only isEnabled reads it.
   */
  public boolean enabled = false;
  public ProgressCallback progressCallback;
  public StatusCallback statusCallback;
  public ErrorCallback errorCallback;
  public DownloadConfig downloadConfig;
  public DownloadLimits limits;
  public FileConfig fileConfig;
  public DownloadExtra extra;
  
  public DownloadRequestBuilder() {}
  
  public c getDownloadInfo() {
    return downloadInfo;
  }
  
  public DownloadHandler getNotificationConfig() {
    return notificationConfig;
  }
  
  public DownloadHandler getBackupPolicy() {
    return backupPolicy;
  }
  
  public DownloadHandler getRetryPolicy() {
    return retryPolicy;
  }
  
  public boolean isEnabled() {
    return enabled;
  }
  
  public ProgressCallback getProgressCallback() {
    return progressCallback;
  }
  
  public StatusCallback getStatusCallback() {
    return statusCallback;
  }
  
  public ErrorCallback getErrorCallback() {
    return errorCallback;
  }
  
  public DownloadConfig getDownloadConfig() {
    return downloadConfig;
  }
  
  public DownloadLimits getLimits() {
    return limits;
  }
  
  public FileConfig getFileConfig() {
    return fileConfig;
  }
  
  public DownloadExtra getExtra() {
    return extra;
  }
  
  /**
   * Returns false instead of calling t() while no downloadInfo exists.
   */
  public boolean isCompleted() {
    if (downloadInfo != null) {
      return downloadInfo.t();
    }
    return false;
  }
  
  // Builds the download info and hands this request to the dispatcher.
  public int start() {
    // This replaces downloadInfo, including one given to the c constructor, with whatever a()
    // returns.
    downloadInfo = requestBuilder.a();
    // The builder is enqueued before the null check below, so the dispatcher receives it even when
    // a() gave null.
    DownloadDispatcher.getInstance().enqueue(this);
    if (downloadInfo == null) {
      return 0;
    }
    return downloadInfo.ga();
  }
  
  public int getTaskId() {
    // Reports -1 when there is no info, while start reports 0 in that case; otherwise both return
    // ga().
    if (downloadInfo == null) {
      return -1;
    }
    return downloadInfo.ga();
  }
  
  public void clearNotificationConfig() {
    notificationConfig = null;
  }
  
  public void clearBackupPolicy() {
    backupPolicy = null;
  }
  
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  
  public DownloadRequestBuilder setRetryPolicy(DownloadHandler retryPolicy) {
    this.retryPolicy = retryPolicy;
    return this;
  }
  
  public DownloadRequestBuilder setBackupPolicy(DownloadHandler backupPolicy) {
    this.backupPolicy = backupPolicy;
    return this;
  }
  
  /**
   * The one-letter methods of requestBuilder are overloaded: d takes a String here but a boolean
   * in setNotifyEnabled, and a, b, c, e, f, g and h are shared the same way, so trace each setter
   * by its argument type.
   */
  public DownloadRequestBuilder setSavePath(String savePath) {
    requestBuilder.d(savePath);
    return this;
  }
  
  public DownloadRequestBuilder setSaveName(String saveName) {
    requestBuilder.e(saveName);
    return this;
  }
  
  public DownloadRequestBuilder setTitle(String title) {
    requestBuilder.f(title);
    return this;
  }
  
  public DownloadRequestBuilder setResumable(boolean resumable) {
    requestBuilder.f(resumable);
    return this;
  }
  
  public DownloadRequestBuilder setMimeType(String mimeType) {
    requestBuilder.h(mimeType);
    return this;
  }
  
  public DownloadRequestBuilder setShowNotification(boolean showNotification) {
    requestBuilder.g(showNotification);
    return this;
  }
  
  public DownloadRequestBuilder setForceDownload(boolean forceDownload) {
    requestBuilder.j(forceDownload);
    return this;
  }
  
  public DownloadRequestBuilder setOnlyWifi(boolean onlyWifi) {
    requestBuilder.h(onlyWifi);
    return this;
  }
  
  public DownloadRequestBuilder setSilent(boolean silent) {
    requestBuilder.k(silent);
    return this;
  }
  
  public DownloadRequestBuilder setDownloadConfig(DownloadConfig downloadConfig) {
    this.downloadConfig = downloadConfig;
    return this;
  }
  
  public DownloadRequestBuilder setHeader(String header) {
    requestBuilder.b(header);
    return this;
  }
  
  public DownloadRequestBuilder setReferer(String referer) {
    requestBuilder.c(referer);
    return this;
  }
  
  public DownloadRequestBuilder setSegmentEnabled(boolean segmentEnabled) {
    requestBuilder.c(segmentEnabled);
    return this;
  }
  
  public DownloadRequestBuilder setNotifyEnabled(boolean notifyEnabled) {
    requestBuilder.d(notifyEnabled);
    return this;
  }
  
  public DownloadRequestBuilder setOverwrite(boolean overwrite) {
    requestBuilder.e(overwrite);
    return this;
  }
  
  public DownloadRequestBuilder setUserAgent(String userAgent) {
    requestBuilder.g(userAgent);
    return this;
  }
  
  public DownloadRequestBuilder setAutoRetry(boolean autoRetry) {
    requestBuilder.i(autoRetry);
    return this;
  }
  
  public DownloadRequestBuilder setBackgroundDownload(boolean backgroundDownload) {
    requestBuilder.l(backgroundDownload);
    return this;
  }
  
  /**
   * Getters, isCompleted and getTaskId use the given info at once, but requestBuilder is still a
   * new c.a(), and a later start replaces this info.
   */
  public DownloadRequestBuilder(c downloadInfo) {
    this.downloadInfo = downloadInfo;
  }
  
  public DownloadRequestBuilder setLimits(DownloadLimits limits) {
    this.limits = limits;
    return this;
  }
  
  public DownloadRequestBuilder setSupportPartial(boolean supportPartial) {
    requestBuilder.a(supportPartial);
    return this;
  }
  
  public DownloadRequestBuilder setSupportPartialOff(boolean supportPartial) {
    requestBuilder.b(supportPartial);
    return this;
  }
  
  /**
   * Writes the same field as setNotificationConfigChain, without returning the builder.
   */
  public void assignNotificationConfig(DownloadHandler notificationConfig) {
    this.notificationConfig = notificationConfig;
  }
  
  /**
   * Writes the same field as setBackupPolicy, but returns nothing, so it cannot take part in a
   * chain.
   */
  public void assignBackupPolicy(DownloadHandler backupPolicy) {
    this.backupPolicy = backupPolicy;
  }
  
  public DownloadRequestBuilder setNotificationConfigChain(DownloadHandler notificationConfig) {
    this.notificationConfig = notificationConfig;
    return this;
  }
  
  public DownloadRequestBuilder setThreadCount(int count) {
    requestBuilder.b(count);
    return this;
  }
  
  public DownloadRequestBuilder setRetryCount(int count) {
    requestBuilder.c(count);
    return this;
  }
  
  public DownloadRequestBuilder setFileConfig(FileConfig fileConfig) {
    this.fileConfig = fileConfig;
    return this;
  }
  
  /**
   * Writes the same field as setFileConfig, but returns nothing.
   */
  public void assignFileConfig(FileConfig fileConfig) {
    this.fileConfig = fileConfig;
  }
  
  /**
   * The three callbacks are only stored here; no method of this class invokes them.
   */
  public DownloadRequestBuilder setProgressCallback(ProgressCallback progressCallback) {
    this.progressCallback = progressCallback;
    return this;
  }
  
  public DownloadRequestBuilder setStatusCallback(StatusCallback statusCallback) {
    this.statusCallback = statusCallback;
    return this;
  }
  
  public DownloadRequestBuilder setErrorCallback(ErrorCallback errorCallback) {
    this.errorCallback = errorCallback;
    return this;
  }
  
  public DownloadRequestBuilder setName(String name) {
    requestBuilder.a(name);
    return this;
  }
  
  public DownloadRequestBuilder setSegments(List<e> segments) {
    requestBuilder.a(segments);
    return this;
  }
  
  public DownloadRequestBuilder setChunkSize(int chunkSize) {
    requestBuilder.a(chunkSize);
    return this;
  }
  
  /**
   * The listener goes into requestBuilder, unlike the progress, status and error callbacks, which
   * stay in this object's fields.
   */
  public DownloadRequestBuilder setDownloadListener(f downloadListener) {
    requestBuilder.a(downloadListener);
    return this;
  }
  
  public DownloadRequestBuilder setExtra(DownloadExtra extra) {
    this.extra = extra;
    return this;
  }
}
