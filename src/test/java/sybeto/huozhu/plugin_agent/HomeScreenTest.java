package sybeto.huozhu.plugin_agent;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Job 1: the home screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTotalAndOneRowPerIncomeItem() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        server = new ApiServer(JsonParser.parseString("{income: ["
                + "{check_code: 'DZ001', confirm_money: '12.50', finish_time: '1767225600'},"
                + "{check_code: 'DZ002', confirm_money: '3.25', finish_time: '1767312030'}]}").getAsJsonObject());
        MainActivity home = AgentHost.launch(MainActivity.class);

        assertEquals("我的代理", home.getCenter_txt().getText().toString());
        assertEquals("代理说明", home.getRight_txt().getText().toString());
        assertEquals("15.75", home.shouyi_tv.getText().toString());
        assertEquals(2, home.recycler.getAdapter().getItemCount());
        assertEquals(Arrays.asList("对账单号：DZ001", "+12.50", "2026-01-01 08:00:00"), AgentHost.rowTexts(home.recycler, 0));
        assertEquals(Arrays.asList("对账单号：DZ002", "+3.25", "2026-01-02 08:00:30"), AgentHost.rowTexts(home.recycler, 1));
    }

    @Test
    public void noRowsShowsTheEmptyView() throws Exception {
        server = new ApiServer(JsonParser.parseString("{income: []}").getAsJsonObject());
        MainActivity home = AgentHost.launch(MainActivity.class);

        assertEquals(1, home.recycler.getChildCount());
        assertEquals("暂无收益明细", ((TextView) home.recycler.getChildAt(0)).getText().toString());
    }
}
