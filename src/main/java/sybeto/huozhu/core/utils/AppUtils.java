/*
 * Answers whether an app is installed by looking up its package in the PackageManager and treating
 * NameNotFoundException as absent.
 */
package sybeto.huozhu.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** Whether the app of packageName is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
