package host;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.util.EnumSet;

/**
 * The host's part: a device ends an app's screens with its process, while the tests share one JVM. Before the
 * next test sets up its Application, the screens the last test left open are destroyed, so that their late
 * server replies and images no longer lay out old windows while the host has no Application.
 */
public class LeftScreens implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (RuntimeEnvironment.application == null) {
            return;
        }
        for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.RESTARTED)) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
    }
}
