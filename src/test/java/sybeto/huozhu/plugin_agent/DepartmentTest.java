/*
 * Robolectric tests of the company screens. One test serves two companies from a local ApiServer,
 * opens the home screen, clicks the agent entry and builds the companies screen from the intent
 * that the click started. It then checks the rows. The other test builds the registration screen
 * alone, with no server, and checks its content and back arrow.
 */
package sybeto.huozhu.plugin_agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The joined companies and the registration application screen. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentTest {

    @Test
    public void homeOpensTheJoinedCompaniesWithTheirRebates() throws Exception {
        ApiServer server = new ApiServer(JsonParser.parseString("{income: [], companies: ["
                + "{enterprise_name: '华东物流', tax_rate: '3', create_time: '2026-11-02 09:30:00'},"
                + "{enterprise_name: '顺达货运', tax_rate: '2.5', create_time: '2026-11-20 14:05:00'}]}").getAsJsonObject());
        try {
            MainActivity home = AgentHost.launch(MainActivity.class);
            home.daili_ll.performClick();
            // Robolectric records the started intent instead of opening the screen, so the test
            // hands that intent to buildActivity to get the same extras.
            Intent started = shadowOf(home).getNextStartedActivity();
            AgentDepartmentActivity companies = Robolectric.buildActivity(AgentDepartmentActivity.class, started).setup().get();
            // launch() waited only for the home screen's request; the companies screen sends its
            // own, so the test waits until that one hides core_progress.
            AgentHost.waitFor(() -> companies.findViewById(R.id.core_progress).getVisibility() == View.GONE);

            assertEquals("代理企业", companies.getCenter_txt().getText().toString());
            assertEquals(2, companies.itemList.size());
            // A row shows tax_rate wrapped in the rebate label, e.g. '3' becomes 返点:3%, and
            // create_time as the server gives it.
            assertEquals(Arrays.asList("华东物流", "返点:3%", "2026-11-02 09:30:00"), AgentHost.rowTexts(companies.recycler, 0));
            assertEquals(Arrays.asList("顺达货运", "返点:2.5%", "2026-11-20 14:05:00"), AgentHost.rowTexts(companies.recycler, 1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void registrationScreenShowsItsLayoutAndBackClosesIt() {
        DepartmentRegisterActivity register = Robolectric.buildActivity(DepartmentRegisterActivity.class).setup().get();
        ViewGroup content = register.findViewById(R.id.core_content);

        assertEquals("入驻申请", ((TextView) content.getChildAt(0)).getText().toString());
        register.getLeft_img(true).performClick();
        assertTrue(register.isFinishing());
    }
}
