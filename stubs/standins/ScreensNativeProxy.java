/*
 * Stand-in for react-native-screens' C++ half of NativeProxy (libreact_codegen_rnscreens' NativeProxy.cpp and its
 * RNSScreenRemovalListener), wired for every run by src/test/resources/robolectric.properties: its mutations
 * listener, registered on the running host's renderer (NativeRuntime), tells the Java half of each RNSScreen view
 * that a commit removes, so that the screen starts its removal transition.
 */
package standins;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.FabricUIManager;
import com.swmansion.rnscreens.NativeProxy;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(NativeProxy.class)
public class ScreensNativeProxy {
    @RealObject NativeProxy real;
    /** The renderers this proxy listens to (the C++ half registers once per mounting coordinator). */
    private final Set<FabricUIManager> listened = Collections.newSetFromMap(new WeakHashMap<>());
    /** Cleared by invalidateNative: the C++ half no longer calls its Java half. */
    private volatile boolean valid = true;

    @Implementation
    protected HybridData initHybrid() {
        return new HybridData();
    }

    @Implementation
    protected void nativeAddMutationsListener(FabricUIManager fabricUIManager) {
        if (!listened.add(fabricUIManager)) return;
        NativeRuntime.addRemovalDelegate(fabricUIManager, (tag, component) -> {
            if (valid && "RNSScreen".equals(component)) real.notifyScreenRemoved(tag);
        });
    }

    /** The renderers are held weakly: one that has gone is dropped with nothing left to clean. */
    @Implementation
    protected void cleanupExpiredMountingCoordinators() {}

    @Implementation
    protected void invalidateNative() {
        valid = false;
    }
}
