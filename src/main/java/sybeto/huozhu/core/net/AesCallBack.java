package sybeto.huozhu.core.net;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.utils.ToastUtils;

/**
 * The callback of the app's requests: decrypts the AES response body and parses it with Gson
 * into T, the type argument of the subclass. Errors are told to the user.
 */
public abstract class AesCallBack<T> extends AbsCallback<T> {

    private final Activity activity;
    private final boolean showProgress;

    /** showProgress: the request shows the activity's progress indicator until it finishes. */
    public AesCallBack(Activity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
        if (showProgress && activity instanceof BaseActivity) {
            ((BaseActivity) activity).onProgressStart();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        String body = response.body().string();
        if (!response.isSuccessful()) {
            throw new IOException(response.code() + " " + body);
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(AesUtils.decrypt(body), type);
    }

    @Override
    public void onError(Response<T> response) {
        ToastUtils.showShort(activity, "请求失败：" + response.getException().getMessage());
    }

    @Override
    public void onFinish() {
        if (showProgress && activity instanceof BaseActivity) {
            ((BaseActivity) activity).onProgressEnd();
        }
    }
}
