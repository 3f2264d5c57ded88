package sybeto.huozhu.plugin_agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * The start (the host's part, not a test): serves the sample data, lets Robolectric create
 * AgentApp and launch MainActivity, prints what the home screen shows and writes it to
 * target/agent-home.png. Run by the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AgentHost {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(ApiServer.load("stubs/server/sample-data.json"));
        try {
            MainActivity home = launch(MainActivity.class);
            System.out.println("title: " + home.getCenter_txt().getText() + "  [" + home.getRight_txt().getText() + "]");
            System.out.println("total: " + home.shouyi_tv.getText());
            for (int i = 0; i < home.recycler.getChildCount(); i++) {
                System.out.println("row " + (i + 1) + ": " + rowTexts(home.recycler, i));
            }
            View screen = home.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/agent-home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: target/agent-home.png");
        } finally {
            server.stop();
        }
    }

    /** Starts the screen as the app does and waits until its first request has finished. */
    static <A extends Activity> A launch(Class<A> screen) throws InterruptedException {
        A activity = Robolectric.buildActivity(screen).setup().get();
        waitFor(() -> activity.findViewById(R.id.core_progress).getVisibility() == View.GONE);
        return activity;
    }

    /** Runs the main looper, where the HTTP results arrive, until done holds (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The three texts of the list's row at position. */
    static List<String> rowTexts(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return Arrays.asList(text(row, R.id.department_name), text(row, R.id.department_shuidian), text(row, R.id.department_date));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
