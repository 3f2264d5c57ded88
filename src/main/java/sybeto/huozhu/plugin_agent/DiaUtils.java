package sybeto.huozhu.plugin_agent;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

/**
 * The plugin's dialogs.
 */
public class DiaUtils {

    /** The agent explanation: html shown as formatted text, with a button that closes it. */
    public static AlertDialog showDaiLiShuoMing(Context context, String html) {
        return new AlertDialog.Builder(context)
                .setTitle("代理说明")
                .setMessage(Html.fromHtml(html))
                .setPositiveButton("知道了", null)
                .show();
    }
}
