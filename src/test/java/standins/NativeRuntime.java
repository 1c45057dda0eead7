package standins;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.RuntimeExecutor;
import com.facebook.react.bridge.RuntimeScheduler;
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.facebook.react.turbomodule.core.NativeMethodCallInvokerHolderImpl;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for React Native's native runtime (Hermes, Fabric) on the JVM: the C++ halves that
 * these classes make with initHybrid are empty Java objects here.
 */
public final class NativeRuntime {
    private NativeRuntime() {}

    @Implements(HermesInstance.class)
    public static class ShadowHermesInstance {
        @Implementation
        protected static HybridData initHybrid(boolean allocInOldGenBeforeTTI) {
            return new HybridData();
        }
    }

    @Implements(DefaultTurboModuleManagerDelegate.class)
    public static class ShadowTurboModuleManagerDelegate {
        @Implementation
        protected static HybridData initHybrid(List<?> cxxReactPackages) {
            return new HybridData();
        }
    }

    /** What the app sent to JavaScript: module, method and arguments of each call. */
    public static final List<String> jsCalls = new ArrayList<>();

    @Implements(ReactInstance.class)
    public static class ShadowReactInstance {
        @Implementation
        protected CallInvokerHolderImpl getJSCallInvokerHolder() {
            return ReflectionHelpers.callConstructor(CallInvokerHolderImpl.class);
        }

        @Implementation
        protected NativeMethodCallInvokerHolderImpl getNativeMethodCallInvokerHolder() {
            return ReflectionHelpers.callConstructor(NativeMethodCallInvokerHolderImpl.class);
        }

        @Implementation
        protected RuntimeExecutor getUnbufferedRuntimeExecutor() {
            return ReflectionHelpers.callConstructor(RuntimeExecutor.class);
        }

        @Implementation
        protected RuntimeExecutor getBufferedRuntimeExecutor() {
            return ReflectionHelpers.callConstructor(RuntimeExecutor.class);
        }

        @Implementation
        protected RuntimeScheduler getRuntimeScheduler() {
            return ReflectionHelpers.callConstructor(RuntimeScheduler.class);
        }

        @Implementation
        protected void callFunctionOnModule(String module, String method, NativeArray args) {
            jsCalls.add(module + "." + method + args);
        }
    }

    @Implements(ComponentFactory.class)
    public static class ShadowComponentFactory {
        @Implementation
        protected static HybridData initHybrid() {
            return new HybridData();
        }
    }
}
