package com.dorrorix.quickroute;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application and Hilt's root: the singleton component holds the database.
 */
@HiltAndroidApp(Application.class)
public class QuickRouteApp extends Hilt_QuickRouteApp {
}
