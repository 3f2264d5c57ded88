/* Stand-in for the share SDK's image (not served here): an image resource of the app. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
