package unnamed

import kotlin.jvm.internal.Ref

// Sets the flag once the callback fires.
public class FlagSettingHandler(
    public val target: Ref.ObjectRef<Any?>,
    public val flag: Ref.BooleanRef,
) : EventCallback() {

    override fun onEvent(event: EventPayload) {
        // The event and target are not read. Repeated events leave the flag true.
        flag.element = true
    }
}
