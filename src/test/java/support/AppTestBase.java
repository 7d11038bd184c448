/*
 * Before each test it starts a new SchoolServer and publishes its URL in the school.url system
 * property, and after the test it stops it. Tests call launch to set up MainActivity, then waitFor
 * to advance the main looper until a condition holds.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dynamic.school.ui.MainActivity;
import server.SchoolServer;

/** Runs a test with the school-server stand-in in-process and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected SchoolServer server;

    @Before
    public void startServer() {
        server = SchoolServer.start();
        // This is set again for every test, because each server binds a new free port.
        System.setProperty("school.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, its clock moving on, until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Polls for up to 30 seconds of wall-clock time. Each round advances looper time by 20 ms,
        // checks the condition, then sleeps 20 ms of real time. A timeout or an interruption fails
        // the test with AssertionError.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }
}
