// Stand-in for the helper library's CNBaseApp (com.predictor.library): the app's Application base.
package com.predictor.library.base;

import android.app.Application;

/**
 * Application base: the app names its crash-report key, server addresses and debug flag.
 */
public abstract class CNBaseApp extends Application {

    public abstract String setBuglyKey();

    public abstract String[] setBaseUrl();

    public abstract boolean setDebug();
}
