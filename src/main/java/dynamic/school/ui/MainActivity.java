/*
 * Hosts the navigation graph and chooses its start: with no saved web URL in app_config, the app
 * opens on the configuration screen. After a scan login it greets the user and makes home the only
 * back-stack entry.
 */
package dynamic.school.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import dynamic.school.data.model.LoginResponseModel;
import dynamic.school.newVieEngBoa.R;

import loginflow.ScanResultListener;

/** The app's only activity: a navigation host over the app's screens. */
public class MainActivity extends AppCompatActivity implements ScanResultListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.nav_graph);
        // The start is changed on the inflated graph before setGraph, because setGraph navigates
        // to the start destination at once.
        if (getSharedPreferences("app_config", MODE_PRIVATE).getString("pref_key_web_url", null) == null) {
            graph.setStartDestination(R.id.configureAppFragment);
        }
        controller.setGraph(graph);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onScanResult(LoginResponseModel user) {
        showMessage("Welcome, " + user.getUserName() + "!");
        // Popping up to nav_graph inclusive removes every earlier screen, so Back from home leaves
        // the app instead of returning to login.
        Navigation.findNavController(this, R.id.nav_host).navigate(R.id.homeFragment, null, new NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build());
    }
}
