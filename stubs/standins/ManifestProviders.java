/*
 * Stand-in for the host's start of the app's process: Android creates the content providers the app's manifest declares
 * (ML Kit's MlKitInitProvider starts its context there, androidx.startup's InitializationProvider WorkManager) before the
 * Application's onCreate. Robolectric does that step
 * only when its test environment is told to (setInstallContentProviders), and leaves it off for tests: each test makes
 * a new Application in the same sandbox, where the process-wide state a provider made for the last one stays (ML Kit
 * makes its context only once a process, WorkManager its instance, androidx.startup what it initialized). This lifecycle plugin (src/test/resources/META-INF/services)
 * turns it on in each sandbox, and before each test's Application is made lets ML Kit's context, WorkManager and androidx.startup's
 * initializers of the last one go, as a new process starts without them (wired for every run).
 */
package standins;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.inject.Injector;

public final class ManifestProviders implements TestEnvironmentLifecyclePlugin {
    private final Injector sandbox;

    /** Made by the sandbox's injector, which made its test environment too. */
    public ManifestProviders(Injector sandbox) { this.sandbox = sandbox; }

    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(MlKitContext.class, "zzb", null); // the instance (its R8 name in common 18.11.0)
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null); // keeps what it initialized, once a process
        try {
            // Robolectric's test environment: its jar is not on the class path stubs/ builds with.
            Object environment = sandbox.getInstance(Class.forName("org.robolectric.internal.TestEnvironment"));
            ReflectionHelpers.callInstanceMethod(environment, "setInstallContentProviders", ClassParameter.from(boolean.class, true));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
