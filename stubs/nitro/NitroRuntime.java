package nitro;

import com.facebook.jni.HybridData;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.jalderix.nitro.NitroModules;
import com.jalderix.nitro.core.HybridObject;
import com.jalderix.nitro.core.Promise;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for Nitro's C++ side (libNitroModules and the libraries' JNI halves), which can't load on
 * the JVM: Robolectric shadows for the classes whose state lives in C++ (a Promise's result and
 * listeners, an ArrayBuffer's bytes), and the hybrid object registry that JavaScript's
 * NitroModules.createHybridObject(name) reaches once NitroModules.install() has run, with the
 * names each library's nitro.json autolinks to its Kotlin class.
 */
public final class NitroRuntime {
    private NitroRuntime() {}

    /** Each library's autolinked hybrid objects: name in JavaScript to the Kotlin class. */
    private static final Map<String, String> AUTOLINKED = Map.of(
            "CameraFactory", "com.jalderix.nitro.camera.VisionCamera",
            "NativeThreadFactory", "com.jalderix.nitro.camera.HybridNativeThreadFactory",
            "FrameConverter", "com.jalderix.nitro.camera.HybridFrameConverter",
            "BarcodeScannerFactory", "com.jalderix.nitro.camera.barcodescanner.HybridBarcodeScannerFactory",
            "ImageFactory", "com.jalderix.nitro.image.HybridImageFactory",
            "ImageLoaderFactory", "com.jalderix.nitro.image.HybridImageLoaderFactory");

    private static boolean installed;

    /** What JavaScript's NitroModules.createHybridObject(name) gives once Nitro is installed. */
    public static HybridObject createHybridObject(String name) {
        if (!installed) throw new IllegalStateException("NitroModules.install() has not run");
        String type = AUTOLINKED.get(name);
        if (type == null) throw new IllegalArgumentException("No HybridObject registered under \"" + name + "\"");
        try {
            // Only the six names above resolve, each through its class's no-argument constructor,
            // unlike Nitro's C++ registry, which holds every object the app's autolinking or its
            // own code registers.
            return (HybridObject) Class.forName(type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create \"" + name + "\"", e);
        }
    }

    @Implements(NitroModules.class)
    public static class ShadowNitroModules {
        @Implementation
        protected HybridData initHybrid() {
            // Gives a HybridData with no C++ object behind it.
            return new HybridData();
        }

        @Implementation
        protected void install(long jsRuntimePointer, CallInvokerHolderImpl callInvokerHolder) {
            // Only marks Nitro as installed and ignores both arguments, unlike Nitro, which
            // installs its JSI bindings into the given JavaScript runtime.
            installed = true;
        }
    }

    /** A Promise's state, which Nitro keeps in its C++ JPromise. */
    private static final class State {
        boolean settled;
        Object result;
        Throwable error;
        final List<Object> onResolved = new ArrayList<>();
        final List<Object> onRejected = new ArrayList<>();
    }

    private static final Map<Object, State> promises = Collections.synchronizedMap(new IdentityHashMap<>());

    private static State state(Object promise) {
        return promises.computeIfAbsent(promise, p -> new State());
    }

    /** Calls Promise's private OnResolvedCallback/OnRejectedCallback, as the C++ side does through JNI. */
    private static void call(Object callback, String method, Object argument) {
        try {
            Method m = callback.getClass().getInterfaces()[0]
                    .getDeclaredMethod(method, method.equals("onResolved") ? Object.class : Throwable.class);
            m.setAccessible(true);
            m.invoke(callback, argument);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implements(Promise.class)
    public static class ShadowPromise {
        @RealObject Object real;

        @Implementation
        protected HybridData initHybrid() {
            return new HybridData();
        }

        @Implementation
        protected void nativeResolve(Object result) {
            State s = state(real);
            synchronized (s) {
                if (s.settled) throw new IllegalStateException("Promise already settled");
                s.settled = true;
                s.result = result;
                for (Object l : s.onResolved) call(l, "onResolved", result);
            }
        }

        @Implementation
        protected void nativeReject(Throwable error) {
            State s = state(real);
            synchronized (s) {
                if (s.settled) throw new IllegalStateException("Promise already settled");
                s.settled = true;
                s.error = error;
                for (Object l : s.onRejected) call(l, "onRejected", error);
            }
        }

        @Implementation
        protected void addOnResolvedListener(@ClassName("com.jalderix.nitro.core.Promise$OnResolvedCallback") Object callback) {
            State s = state(real);
            synchronized (s) {
                if (!s.settled) { s.onResolved.add(callback); return; }
                if (s.error != null) return;
            }
            call(callback, "onResolved", s.result);
        }

        @Implementation
        protected void addOnRejectedListener(@ClassName("com.jalderix.nitro.core.Promise$OnRejectedCallback") Object callback) {
            State s = state(real);
            synchronized (s) {
                if (!s.settled) { s.onRejected.add(callback); return; }
                if (s.error == null) return;
            }
            call(callback, "onRejected", s.error);
        }
    }

    /** Waits for a Promise as JavaScript's await would, and gives its result or throws its error. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Promise<T> promise, long timeoutMillis) throws Throwable {
        long end = System.currentTimeMillis() + timeoutMillis;
        State s = state(promise);
        while (true) {
            synchronized (s) {
                if (s.settled) {
                    if (s.error != null) throw s.error;
                    return (T) s.result;
                }
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("Promise not settled in " + timeoutMillis + " ms");
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
