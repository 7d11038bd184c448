/*
 * Checks launch routing. With no saved server the app opens on configureAppFragment, and
 * showMessage shows a toast. Once pref_key_web_url is saved in app_config, a fresh launch lands on
 * loginFragment.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import application.AppContainer;
import dynamic.school.newVieEngBoa.R;
import dynamic.school.ui.MainActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import support.AppTestBase;

public class AppStartTest extends AppTestBase {
    @Test
    public void startsOnConfigurationUntilAServerIsSavedThenOnLogin() {
        MainActivity activity = launch();
        // ApiUrls reads its preferences through AppContainer's context, so the application must be
        // one.
        assertTrue(activity.getApplication() instanceof AppContainer);
        NavController controller = Navigation.findNavController(activity, R.id.nav_host);
        assertEquals(R.id.configureAppFragment, controller.getCurrentDestination().getId());
        activity.showMessage("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        // commit writes synchronously, unlike apply, so the relaunch just below already reads the
        // saved URL.
        activity.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("pref_key_web_url", server.url()).commit();
        assertEquals(R.id.loginFragment, Navigation.findNavController(launch(), R.id.nav_host).getCurrentDestination().getId());
    }
}
