/*
 * Creates a value on each call, chosen by kind. Kind 0 gives a new ZoomValue of 1.0 bounded by the
 * owner's zoom limits, and any other kind wraps the owner's current zoomFlow value in
 * ObservableLiveData.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0<Object> {

    public final byte kind;
    public final StateOwner owner;

    public StateFactory(StateOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ZoomValue(1.0f, this.owner.minZoom, this.owner.maxZoom);
            default:
                return new ObservableLiveData((ZoomValue) this.owner.zoomFlow.getValue());
        }
    }
}
