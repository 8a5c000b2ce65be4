/*
 * Creates the app-wide UserData at start-up and stores this Application in App.instance, which
 * AppInstallChecker and GuShiDataRepository read; it then counts one launch.
 */
package com.dalsarel.gen.gushi;

import android.app.Application;

import unnamed.UserData;

/**
 * The application. It keeps its context for the classes that take none (UserData,
 * AppInstallChecker, GuShiDataRepository) and counts each launch of the app.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserData.instance = new UserData(this);
        UserData.instance.countLaunch();
    }
}
