package sybeto.huozhu.core.utils;

import android.content.Context;

/**
 * The app's preferences file, where the app keeps what it saves (e.g. the logged-in company's ent_id).
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "huozhu_data";

    /** The value saved under key, or defaultValue when none is saved. */
    public static Object getData(Context context, String key, Object defaultValue) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
