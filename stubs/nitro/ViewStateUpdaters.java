package nitro;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ReferenceStateWrapper;
import com.facebook.react.uimanager.StateWrapper;
import com.jalderix.nitro.camera.HybridFrameRendererViewSpec;
import com.jalderix.nitro.camera.HybridPreviewViewSpec;
import com.jalderix.nitro.camera.views.HybridFrameRendererViewStateUpdater;
import com.jalderix.nitro.camera.views.HybridPreviewViewStateUpdater;
import com.jalderix.nitro.image.HybridNitroImageViewSpec;
import com.jalderix.nitro.image.views.HybridNitroImageViewStateUpdater;
import com.jalderix.nitro.views.HybridView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the C++ halves of the Nitro views' state updaters (nitrogen's JHybrid*ViewStateUpdater in the
 * libraries' native libraries), which the view managers' updateState calls, wired for every run by
 * robolectric.properties. As the C++ updater does, it reads the props that the view's component descriptor keeps in
 * its state (the view's StateWrapperImpl: here the props JavaScript rendered it with), sets on the Hybrid view each of
 * its spec's props that the previous state lacks or holds another value of, through the prop's setter, then calls a
 * new hybridRef with the view. JavaScript's values stand as their Java objects (hybrid objects, functions, arrays); a
 * value for a prop of a variant type is handed over as that variant (its create(value)), and a string for a prop of an
 * enum type as the enum's constant it names (nitrogen's name for it: the string upper-cased, characters not valid in a
 * name as _), as the C++ side converts them.
 */
public final class ViewStateUpdaters {
    private ViewStateUpdaters() {}

    @Implements(HybridPreviewViewStateUpdater.class)
    public static class PreviewView {
        @Implementation
        protected static void updateViewProps(HybridPreviewViewSpec view, StateWrapper newState, StateWrapper oldState) {
            update(HybridPreviewViewSpec.class, view, newState, oldState);
        }
    }

    @Implements(HybridFrameRendererViewStateUpdater.class)
    public static class FrameRendererView {
        @Implementation
        protected static void updateViewProps(HybridFrameRendererViewSpec view, StateWrapper newState, StateWrapper oldState) {
            update(HybridFrameRendererViewSpec.class, view, newState, oldState);
        }
    }

    @Implements(HybridNitroImageViewStateUpdater.class)
    public static class ImageView {
        @Implementation
        protected static void updateViewProps(HybridNitroImageViewSpec view, StateWrapper newState, StateWrapper oldState) {
            update(HybridNitroImageViewSpec.class, view, newState, oldState);
        }
    }

    private static Map<String, Object> props(StateWrapper state) {
        Object data = state == null ? null : ((ReferenceStateWrapper) state).getStateDataReference();
        return data == null ? null : ((ReadableMap) data).toHashMap();
    }

    /** [value] as a prop of [type]: itself, the enum's constant a string names, or the variant of [type] that holds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object variant(Class<?> type, Object value) throws IllegalAccessException, InvocationTargetException {
        if (value == null || type.isInstance(value)) return value;
        if (type.isEnum() && value instanceof String) return Enum.valueOf((Class) type, ((String) value).toUpperCase(Locale.ROOT).replaceAll("\\W", "_"));
        for (Method create : type.getMethods()) {
            if (create.getName().equals("create") && create.getParameterTypes()[0].isInstance(value)) return create.invoke(null, value);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void update(Class<? extends HybridView> spec, HybridView view, StateWrapper newState, StateWrapper oldState) {
        Map<String, Object> props = props(newState);
        Map<String, Object> old = props(oldState);
        if (props == null) throw new IllegalStateException("Current StateWrapper doesn't contain any props!");
        for (Method setter : spec.getDeclaredMethods()) {
            String name = setter.getName();
            if (!name.startsWith("set") || name.contains("_") || setter.getParameterCount() != 1) continue;
            String prop = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            if (!props.containsKey(prop) || old != null && old.containsKey(prop) && Objects.equals(old.get(prop), props.get(prop))) continue;
            try {
                setter.invoke(view, variant(setter.getParameterTypes()[0], props.get(prop)));
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        Object ref = props.get("hybridRef");
        if (ref != null && (old == null || ref != old.get("hybridRef"))) ((Function1<Object, ?>) ref).invoke(view);
    }
}
