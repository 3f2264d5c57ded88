/*
 * Stand-in for OkGo's POST request (not served here): form fields posted by OkHttp, the result
 * handed to the callback on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest<T> {

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    /** Posts the form; onSuccess or onError, then onFinish, run on the main thread. */
    public void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // No onStart callback runs before the request here, unlike OkGo, which calls the
        // callback's onStart on the main thread first.
        OkGo.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    deliver(callback, callback.convertResponse(r), null);
                } catch (Throwable t) {
                    deliver(callback, null, t);
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final T body, final Throwable exception) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    callback.onSuccess(new Response<>(body, null));
                } else {
                    callback.onError(new Response<T>(null, exception));
                }
                callback.onFinish();
            }
        });
    }
}
