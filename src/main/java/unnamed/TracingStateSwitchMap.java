package unnamed;

import com.facebook.react.devsupport.inspector.TracingState;

public abstract class TracingStateSwitchMap {
    public static final int[] $SwitchMap$com$facebook$react$devsupport$inspector$TracingState;

    static {
        int[] ordinals = new int[TracingState.values().length];
        try {
            ordinals[TracingState.ENABLED_IN_BACKGROUND_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TracingState.ENABLED_IN_CDP_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TracingState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$devsupport$inspector$TracingState = ordinals;
    }
}
