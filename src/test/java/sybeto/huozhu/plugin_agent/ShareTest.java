/*
 * Robolectric tests of the invite share panel. Each test instance serves no income from its own
 * ApiServer, which is stopped after the test. openPanel clicks the invite entry and waits for the
 * four platform rows. One test installs WeChat and saves an ent_id, then checks the share intent.
 * The other test leaves WeChat out and checks the toast.
 */
package sybeto.huozhu.plugin_agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import sybeto.huozhu.core.net.Api;
import sybeto.huozhu.core.utils.SharedPreferencesUtil;

/** Inviting a company through the share panel. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final ApiServer server = new ApiServer(JsonParser.parseString("{income: []}").getAsJsonObject());

    /**
     * Java requires this declaration because the field initializer calls a constructor that throws
     * a checked exception.
     */
    public ShareTest() throws Exception {
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void wechatShareCarriesTheInviteLinkAndClosesThePanel() throws Exception {
        MainActivity home = AgentHost.launch(MainActivity.class);
        // commit() writes at once, so ent_id is saved before the click builds the link from it.
        home.getSharedPreferences(SharedPreferencesUtil.FILE_NAME, Context.MODE_PRIVATE).edit().putString("ent_id", "E42").commit();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // A package of this name in the shadow package manager makes the app's installed check for
        // WeChat pass.
        shadowOf(home.getPackageManager()).installPackage(wechat);
        RecyclerView platforms = openPanel(home);
        assertEquals("微信", ((TextView) platforms.getChildAt(0).findViewById(R.id.share_plat)).getText().toString());
        assertEquals("微博", ((TextView) platforms.getChildAt(3).findViewById(R.id.share_plat)).getText().toString());

        platforms.getChildAt(0).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        // The text ends with the invite link: BaseUrl, then inviteShare?id=, then the saved
        // ent_id, here E42.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Api.BaseUrl + "inviteShare?id=E42"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void momentsWithoutWechatAsksToInstallItAndKeepsThePanel() throws Exception {
        MainActivity home = AgentHost.launch(MainActivity.class);
        // Child 1 also needs WeChat: without it a toast asks to install it, nothing starts and the
        // panel stays open.
        openPanel(home).getChildAt(1).performClick();

        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static RecyclerView openPanel(MainActivity home) throws InterruptedException {
        home.yaoqingLl.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView platforms = panel.findViewById(R.id.share_recycler);
        // The rows are laid out after the dialog shows, so the looper runs until all four exist.
        AgentHost.waitFor(() -> platforms.getChildCount() == 4);
        return platforms;
    }
}
