/*
 * Robolectric tests of the home screen. Each test serves its own income data from an ApiServer and
 * opens MainActivity through AgentHost.launch, which waits for the first request. They cover the
 * title bar, the total and rows, the empty view, paging with load-more and refresh, a failed
 * load-more, the explanation dialog and the back arrow. stopServer stops whatever server the field
 * holds at the end.
 */
package sybeto.huozhu.plugin_agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The home screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTotalAndOneRowPerIncomeItem() throws Exception {
        // Row times are formatted in the default time zone; GMT+8 makes 1767225600 read as
        // 2026-01-01 08:00:00, and 86430 s later gives 2026-01-02 08:00:30.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        server = new ApiServer(JsonParser.parseString("{income: ["
                + "{check_code: 'DZ001', confirm_money: '12.50', finish_time: '1767225600'},"
                + "{check_code: 'DZ002', confirm_money: '3.25', finish_time: '1767312030'}]}").getAsJsonObject());
        MainActivity home = AgentHost.launch(MainActivity.class);

        assertEquals("我的代理", home.getCenter_txt().getText().toString());
        assertEquals("代理说明", home.getRight_txt().getText().toString());
        // The total is the sum of confirm_money: 12.50 + 3.25 = 15.75.
        assertEquals("15.75", home.shouyi_tv.getText().toString());
        assertEquals(2, home.recycler.getAdapter().getItemCount());
        assertEquals(Arrays.asList("对账单号：DZ001", "+12.50", "2026-01-01 08:00:00"), AgentHost.rowTexts(home.recycler, 0));
        assertEquals(Arrays.asList("对账单号：DZ002", "+3.25", "2026-01-02 08:00:30"), AgentHost.rowTexts(home.recycler, 1));
    }

    @Test
    public void noRowsShowsTheEmptyView() throws Exception {
        server = new ApiServer(JsonParser.parseString("{income: []}").getAsJsonObject());
        MainActivity home = AgentHost.launch(MainActivity.class);

        // With no income the adapter's single item is the empty view, so the list has one child
        // that holds the empty message.
        assertEquals(1, home.recycler.getChildCount());
        assertEquals("暂无收益明细", ((TextView) home.recycler.getChildAt(0)).getText().toString());
    }

    @Test
    public void loadMoreAppendsPagesUntilAnEmptyOneAndRefreshStartsOver() throws Exception {
        // 45 rows come back as pages of 20, 20 and 5, followed by an empty page.
        server = new ApiServer(incomeRows(45));
        MainActivity home = AgentHost.launch(MainActivity.class);
        SmartRefreshLayout refresh = (SmartRefreshLayout) home.mSwipeRefresh;
        assertEquals(20, home.itemList.size());

        refresh.autoLoadMore();
        // The indicator shows as soon as the request starts, before the looper delivers the
        // response.
        assertEquals(View.VISIBLE, home.findViewById(R.id.core_progress).getVisibility());
        AgentHost.waitFor(() -> !refresh.isLoading());
        assertEquals(40, home.itemList.size());
        // Index 20 is the first row of the second page, so pages are appended in order.
        assertEquals("C20", home.itemList.get(20).getCheck_code());
        loadMore(refresh);
        assertEquals(45, home.itemList.size());
        // The fourth page is empty: the list stays at 45 and page stays 3, so page counts only
        // pages that brought rows.
        loadMore(refresh);
        assertEquals(45, home.itemList.size());
        assertEquals(3, home.page);
        // After the empty page, load-more is off: autoLoadMore starts nothing and page is
        // unchanged.
        refresh.autoLoadMore();
        assertFalse(refresh.isLoading());
        assertEquals(3, home.page);

        // Refresh restarts from the first page and turns load-more back on, as the next loadMore
        // adding 20 shows.
        refresh.autoRefresh();
        AgentHost.waitFor(() -> !refresh.isRefreshing());
        assertEquals(20, home.itemList.size());
        assertEquals("C0", home.itemList.get(0).getCheck_code());
        loadMore(refresh);
        assertEquals(40, home.itemList.size());
        assertEquals(View.GONE, home.findViewById(R.id.core_progress).getVisibility());
    }

    @Test
    public void failedLoadMoreTellsTheUserAndAsksForTheSamePageAgain() throws Exception {
        JsonObject rows = incomeRows(45);
        server = new ApiServer(rows);
        MainActivity home = AgentHost.launch(MainActivity.class);
        SmartRefreshLayout refresh = (SmartRefreshLayout) home.mSwipeRefresh;
        // With the server stopped, the next request fails to connect, which runs
        // AesCallBack.onError and its toast.
        server.stop();

        loadMore(refresh);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求失败："));
        assertTrue(refresh.isLoadMoreFailed());
        // page stays 1, so the retry below asks for page 2 again and gets C20 to C39.
        assertEquals(1, home.page);
        assertEquals(20, home.itemList.size());
        assertEquals(View.GONE, home.findViewById(R.id.core_progress).getVisibility());

        // A new server on the same rows lets the retry succeed, and @After stops this one.
        server = new ApiServer(rows);
        loadMore(refresh);
        assertEquals(40, home.itemList.size());
        assertEquals("C39", home.itemList.get(39).getCheck_code());
    }

    @Test
    public void explanationOpensAsFormattedTextAndCloses() throws Exception {
        server = new ApiServer(incomeRows(0));
        MainActivity home = AgentHost.launch(MainActivity.class);

        home.getRight_txt().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(dialog).getMessage().toString();
        assertEquals("代理说明", shadowOf(dialog).getTitle().toString());
        assertTrue(text.startsWith("1、通过扫描二维码"));
        assertFalse(text.contains("<"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's dismissal goes through a handler message, so the looper must run before
        // isShowing turns false.
        AgentHost.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backArrowClosesTheScreen() throws Exception {
        server = new ApiServer(incomeRows(0));
        MainActivity home = AgentHost.launch(MainActivity.class);

        home.getLeft_img(true).performClick();
        assertTrue(home.isFinishing());
    }

    private static void loadMore(SmartRefreshLayout refresh) throws InterruptedException {
        refresh.autoLoadMore();
        AgentHost.waitFor(() -> !refresh.isLoading());
    }

    /**
     * Builds data of count rows C0 to C(count-1), each worth 1 with finish_time 0; count 0 gives
     * an empty income list.
     */
    private static JsonObject incomeRows(int count) {
        JsonArray income = new JsonArray();
        for (int i = 0; i < count; i++) {
            income.add(JsonParser.parseString("{check_code: 'C" + i + "', confirm_money: '1', finish_time: '0'}"));
        }
        JsonObject data = new JsonObject();
        data.add("income", income);
        return data;
    }
}
