/*
 * Stand-in for React Native's native runtime (Hermes, Fabric, TurboModules, the bridge's native arrays and
 * maps) on the JVM, wired for every run by src/test/resources/robolectric.properties: the C++ halves are
 * empty Java objects, the calls the app makes into JavaScript and the events its views send are recorded,
 * native arrays and maps keep their values in Java; JavaScript's renderer commits reach FabricUIManager as
 * the C++ renderer hands them over, each new or re-rendered view with its props and its state (whose data is those props,
 * as a Nitro view's component descriptor keeps them).
 */
package standins;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.bridge.RuntimeExecutor;
import com.facebook.react.bridge.RuntimeScheduler;
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.StateWrapperImpl;
import com.facebook.react.fabric.events.EventEmitterWrapper;
import com.facebook.react.fabric.mounting.mountitems.IntBufferBatchMountItem;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.facebook.react.fabric.mounting.mountitems.MountItemFactory;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.facebook.react.turbomodule.core.NativeMethodCallInvokerHolderImpl;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.common.UIManagerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.IdentityHashMap;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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

    /** What the app sent to JavaScript: module, method and arguments of each call (the modules' threads add to it). */
    public static final List<String> jsCalls = Collections.synchronizedList(new ArrayList<>());

    /** The same calls as JavaScript reads them: module.method, then each argument as a Java value (lists and maps). */
    public static final List<List<Object>> jsCallValues = Collections.synchronizedList(new ArrayList<>());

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
            List<Object> call = new ArrayList<>();
            call.add(module + "." + method);
            call.addAll(list(args).stream().map(NativeRuntime::toJava).toList());
            jsCallValues.add(call);
        }
    }

    /** The values that the app put in React Native's native arrays and maps, by array or map. */
    private static final Map<Object, Object> contents = Collections.synchronizedMap(new IdentityHashMap<>());

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object array) {
        return (List<Object>) contents.computeIfAbsent(array, a -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object map) {
        return (Map<String, Object>) contents.computeIfAbsent(map, m -> new LinkedHashMap<>());
    }

    @Implements(NativeArray.class)
    public static class ShadowNativeArray {
        @RealObject Object real;

        @Implementation
        public String toString() {
            return String.valueOf(list(real));
        }
    }

    @Implements(ReadableNativeArray.class)
    public static class ShadowReadableNativeArray extends ShadowNativeArray {
        @Implementation
        protected Object[] importArray() {
            return list(real).toArray();
        }

        @Implementation
        protected Object[] importTypeArray() {
            return list(real).stream().map(NativeRuntime::typeOf).toArray();
        }
    }

    @Implements(WritableNativeArray.class)
    public static class ShadowWritableNativeArray extends ShadowReadableNativeArray {

        @Implementation protected void pushNull() { list(real).add(null); }
        @Implementation protected void pushBoolean(boolean value) { list(real).add(value); }
        @Implementation protected void pushDouble(double value) { list(real).add(value); }
        @Implementation protected void pushInt(int value) { list(real).add(value); }
        @Implementation protected void pushLong(long value) { list(real).add(value); }
        @Implementation protected void pushString(String value) { list(real).add(value); }
        @Implementation protected void pushNativeArray(ReadableNativeArray value) { list(real).add(value); }
        @Implementation protected void pushNativeMap(ReadableNativeMap value) { list(real).add(value); }
    }

    /** What JavaScript gets for a native array or map: its values as Java lists and maps, nested ones too. */
    public static Object toJava(Object value) {
        if (value instanceof ReadableNativeMap) {
            Map<String, Object> out = new LinkedHashMap<>();
            map(value).forEach((k, v) -> out.put(k, toJava(v)));
            return out;
        }
        if (value instanceof ReadableNativeArray) {
            List<Object> out = new ArrayList<>();
            list(value).forEach(v -> out.add(toJava(v)));
            return out;
        }
        return value;
    }

    @Implements(NativeMap.class)
    public static class ShadowNativeMap {
        @RealObject Object real;

        @Implementation
        public String toString() {
            return String.valueOf(map(real));
        }
    }

    @Implements(ReadableNativeMap.class)
    public static class ShadowReadableNativeMap extends ShadowNativeMap {

        @Implementation
        protected String[] importKeys() {
            return map(real).keySet().toArray(new String[0]);
        }

        @Implementation
        protected Object[] importValues() {
            return map(real).values().toArray();
        }

        @Implementation
        protected Object[] importTypes() {
            return map(real).values().stream().map(NativeRuntime::typeOf).toArray();
        }
    }

    private static ReadableType typeOf(Object value) {
        if (value == null) return ReadableType.Null;
        if (value instanceof Boolean) return ReadableType.Boolean;
        if (value instanceof Number) return ReadableType.Number;
        if (value instanceof String) return ReadableType.String;
        return value instanceof ReadableNativeMap ? ReadableType.Map : ReadableType.Array;
    }

    @Implements(WritableNativeMap.class)
    public static class ShadowWritableNativeMap extends ShadowReadableNativeMap {

        @Implementation protected void putNull(String key) { map(real).put(key, null); }
        @Implementation protected void putBoolean(String key, boolean value) { map(real).put(key, value); }
        @Implementation protected void putDouble(String key, double value) { map(real).put(key, value); }
        @Implementation protected void putInt(String key, int value) { map(real).put(key, value); }
        @Implementation protected void putLong(String key, long value) { map(real).put(key, value); }
        @Implementation protected void putString(String key, String value) { map(real).put(key, value); }
        @Implementation protected void putNativeArray(String key, ReadableNativeArray value) { map(real).put(key, value); }
        @Implementation protected void putNativeMap(String key, ReadableNativeMap value) { map(real).put(key, value); }
    }

    @Implements(ComponentFactory.class)
    public static class ShadowComponentFactory {
        @Implementation
        protected static HybridData initHybrid() {
            return new HybridData();
        }
    }

    /** What the app's views sent to JavaScript through their event emitters: the view's tag, the event and its payload. */
    public static final List<String> viewEvents = Collections.synchronizedList(new ArrayList<>());

    /** A view's event emitter (the C++ half is the view's tag, kept as its native pointer): events go to JavaScript. */
    @Implements(EventEmitterWrapper.class)
    public static class ShadowEventEmitterWrapper {
        @RealObject Object real;

        @Implementation
        protected void dispatchEvent(String eventName, NativeMap params, int category, long timestamp) {
            viewEvents.add(ReflectionHelpers.getField(ReflectionHelpers.getField(real, "mDestructor"), "mNativePointer") + "." + eventName + params);
        }

        @Implementation
        protected void dispatchUniqueEvent(String eventName, NativeMap params, long timestamp) {
            dispatchEvent(eventName, params, 0, timestamp);
        }
    }

    /** A view's state: its C++ half holds the state data (the props the view was rendered with). */
    @Implements(StateWrapperImpl.class)
    public static class ShadowStateWrapperImpl {
        Object data;

        @Implementation
        protected Object getStateDataReferenceImpl() {
            return data;
        }
    }

    /** Per running host (its FabricUIManager): the component of each mounted view, by tag. */
    private static final Map<FabricUIManager, Map<Integer, String>> components = Collections.synchronizedMap(new WeakHashMap<>());
    /** Per running host: the mounting override delegates (libraries' C++ halves), told of each view a commit removes. */
    private static final Map<FabricUIManager, List<BiConsumer<Integer, String>>> removalDelegates =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static int commitNumber;

    /** A library's mounting override delegate: [delegate] gets the tag and component of each view removed on [ui]'s surfaces. */
    public static void addRemovalDelegate(FabricUIManager ui, BiConsumer<Integer, String> delegate) {
        removalDelegates.computeIfAbsent(ui, u -> new ArrayList<>()).add(delegate);
    }

    private static FabricUIManager fabric(ReactContext context) {
        return (FabricUIManager) UIManagerHelper.getUIManager(context, UIManagerType.FABRIC);
    }

    /**
     * JavaScript's render of a new view on a surface of the running host: the C++ renderer's commit (create the
     * [component] view [tag] with [props], its state and its event emitter, insert it under [parentTag] at [index], lay it
     * out at 0,0 with the width and height in pixels that Yoga gave it).
     */
    public static void mount(ReactContext context, int surfaceId, int parentTag, int index, String component, int tag,
                             ReadableMap props, int width, int height) {
        FabricUIManager ui = fabric(context);
        EventEmitterWrapper emitter = ReflectionHelpers.callConstructor(EventEmitterWrapper.class);
        ReflectionHelpers.setField(ReflectionHelpers.getField(emitter, "mDestructor"), "mNativePointer", (long) tag);
        StateWrapperImpl state = state(tag, props);
        components.computeIfAbsent(ui, u -> new LinkedHashMap<>()).put(tag, component);
        // Layoutable; displayed (flex), left to right.
        commit(ui, surfaceId, new int[]{IntBufferBatchMountItem.INSTRUCTION_CREATE, tag, 1,
                        IntBufferBatchMountItem.INSTRUCTION_INSERT, tag, parentTag, index,
                        IntBufferBatchMountItem.INSTRUCTION_UPDATE_LAYOUT, tag, parentTag, 0, 0, width, height, 1, 1},
                new Object[]{component, props, state, emitter});
    }

    /** The state the renderer gives view [tag] rendered with [props]: its data is those props. */
    private static StateWrapperImpl state(int tag, ReadableMap props) {
        StateWrapperImpl state = ReflectionHelpers.callConstructor(StateWrapperImpl.class);
        ReflectionHelpers.setField(ReflectionHelpers.getField(state, "mDestructor"), "mNativePointer", (long) tag);
        ((ShadowStateWrapperImpl) Shadow.extract(state)).data = props;
        return state;
    }

    /** JavaScript's re-render of the mounted view [tag] with [props]: the commit updates its props and gives it a new state, as its mount does. */
    public static void update(ReactContext context, int surfaceId, int tag, ReadableMap props) {
        commit(fabric(context), surfaceId, new int[]{IntBufferBatchMountItem.INSTRUCTION_UPDATE_PROPS, tag,
                IntBufferBatchMountItem.INSTRUCTION_UPDATE_STATE, tag}, new Object[]{props, state(tag, props)});
    }

    /** JavaScript's removal of view [tag] from [parentTag] at [index]: the commit removes and deletes it, seen first by the delegates. */
    public static void unmount(ReactContext context, int surfaceId, int parentTag, int index, int tag) {
        FabricUIManager ui = fabric(context);
        String component = components.getOrDefault(ui, new LinkedHashMap<>()).remove(tag);
        for (BiConsumer<Integer, String> delegate : new ArrayList<>(removalDelegates.getOrDefault(ui, new ArrayList<>()))) {
            delegate.accept(tag, component);
        }
        commit(ui, surfaceId, new int[]{IntBufferBatchMountItem.INSTRUCTION_REMOVE, tag, parentTag, index,
                IntBufferBatchMountItem.INSTRUCTION_DELETE, tag}, new Object[0]);
    }

    /** Hands a commit's mutations (IntBufferBatchMountItem's instructions) to FabricUIManager, as the C++ renderer does. */
    private static void commit(FabricUIManager ui, int surfaceId, int[] ints, Object[] objects) {
        MountItem item = MountItemFactory.createIntBufferBatchMountItem(surfaceId, ints, objects, ++commitNumber);
        ReflectionHelpers.callInstanceMethod(ui, "scheduleMountItem", ClassParameter.from(MountItem.class, item),
                ClassParameter.from(int.class, commitNumber), ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L),
                ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L),
                ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L), ClassParameter.from(int.class, 0));
    }
}
