package sybeto.huozhu.core;

import android.app.Application;

/**
 * The application base of the app's plugins; the manifest names a subclass of it.
 */
public class BaseApplication extends Application {
}
