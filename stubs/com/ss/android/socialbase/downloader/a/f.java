// Small stand-in for the downloader SDK's download listener, written from the app's callers.
package com.ss.android.socialbase.downloader.a;

public interface f {}
