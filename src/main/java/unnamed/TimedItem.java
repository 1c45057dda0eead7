package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Items start visible. endTime starts at Long.MIN_VALUE, while startTime comes from the caller.
 */
public final class TimedItem {
    public final ItemKey key;
    public as animatable;
    public final long duration;
    public final Function0 onDismiss;
    public final Object payload;
    public long startTime;
    public final MutableStateFlow2 state;
    public long endTime;
    public final MutableStateFlow2 visible;

    public TimedItem(Object initialValue, ItemKey key, as animatable, long startTime, Object payload, long duration, Function0 onDismiss) {
        this.key = key;
        this.payload = payload;
        this.duration = duration;
        this.onDismiss = onDismiss;
        this.state = BridgeUtils.createHolder(initialValue);
        this.animatable = VectorUtils.copy(animatable);
        this.startTime = startTime;
        this.endTime = Long.MIN_VALUE;
        this.visible = BridgeUtils.createHolder(Boolean.TRUE);
    }

    public final void dismiss() {
        // Hides the item before calling onDismiss, so the callback already sees visible as false.
        this.visible.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
    }
}
