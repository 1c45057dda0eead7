/*
 * Function0 that hands back the ReceiverParameterDescriptor it was built with on every invoke. The
 * mode byte is stored as a public field, but invoke does not use it to choose its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class ConstantProvider3 implements Function0 {
    public final byte mode;
    public final ReceiverParameterDescriptor value;

    public ConstantProvider3(ReceiverParameterDescriptor value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        return this.value;
    }
}
