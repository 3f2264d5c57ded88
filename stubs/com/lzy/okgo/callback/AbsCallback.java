/*
 * Stand-in for OkGo's callback base (not served here): convertResponse() turns the HTTP response
 * into the body, off the main thread; the rest run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** After a failed request or a response that did not convert. */
    public void onError(Response<T> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }
}
