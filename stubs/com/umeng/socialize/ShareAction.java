/*
 * Stand-in for the share SDK (not served here; no sharing service is rebuilt): share() hands the
 * link, its title and description to Android's own share intent, addressed to the platform's
 * app, and reports to the listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(platform.packageName)
                .putExtra(Intent.EXTRA_SUBJECT, web.title)
                .putExtra(Intent.EXTRA_TEXT, web.description + "\n" + web.url);
        try {
            activity.startActivity(intent);
            listener.onResult(platform);
        } catch (Exception e) {
            listener.onError(platform, e);
        }
    }
}
