/*
 * Supplies one of three values derived from a plugin-generated serial descriptor, chosen by kind
 * whenever invoke runs. Each call recomputes its value from descriptor.b or descriptor.k rather
 * than storing it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorLazyInitializer implements Function0 {

    // 0: child serializers, 1: type parameter descriptors, anything else: value derived from both descriptors
    public final byte kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorLazyInitializer(PluginGeneratedSerialDescriptor descriptor, byte kind) {

        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = null;
        switch (kind) {
            case 0: {
                GeneratedSerializer generatedSerializer = descriptor.b;
                // If descriptor.b is null or yields no array, kind 0 returns
                // EmptySerializerArray.EMPTY instead of null.
                KSerializer[] childSerializers = (generatedSerializer != null ? generatedSerializer.childSerializers() : null);
                if (childSerializers != null) {
                    return childSerializers;
                }
                return EmptySerializerArray.EMPTY;
            }
            case 1: {
                GeneratedSerializer generatedSerializer = descriptor.b;
                // Each type-parameter serializer contributes its descriptor in order. With no
                // descriptor.b or no array, arrayList stays null and that null is passed to
                // ArrayConverter.toArray.
                KSerializer[] typeParametersSerializers = (generatedSerializer != null ? generatedSerializer.typeParametersSerializers() : null);
                if (typeParametersSerializers != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return ArrayConverter.toArray(arrayList);
            }
            default:
                // Other kinds pass the descriptor and the value of descriptor.k, cast to
                // SerialDescriptor[], to ApplicationParser.descriptorHashCode.
                return ApplicationParser.descriptorHashCode(descriptor, (SerialDescriptor[]) descriptor.k.getValue());
        }

    }
}
