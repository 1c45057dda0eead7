package unnamed;

import kotlin.jvm.functions.Function0;

public final class PredicateTask implements Function0 {
    public final byte kind;
    public final CameraDeviceSource target;
    
    public PredicateTask(final CameraDeviceSource target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final DeviceStateCompanion companion = DeviceState.Companion;
                final DeviceState state = this.target.state;
                // Calling getClass throws if DeviceState.Companion is null; the result itself is
                // unused.
                companion.getClass();
                return DeviceStateCompanion.test(state);
            }
            case 0: {
                return EmptySerializerArray.evaluate(this.target);
            }
        }
    }
}
