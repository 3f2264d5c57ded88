/*
 * Stand-in for the OkGo HTTP library (not served here): the members this project calls, with
 * the HTTP work done by OkHttp.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    /** The one client of all requests. */
    public static final OkHttpClient client = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
