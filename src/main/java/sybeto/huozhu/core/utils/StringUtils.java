package sybeto.huozhu.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /** A Unix time in seconds as yyyy-MM-dd HH:mm:ss, in this device's time zone. */
    public static String getInstantTimeAll(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
