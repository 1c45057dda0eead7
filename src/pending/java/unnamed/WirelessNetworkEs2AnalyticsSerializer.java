/*
 * kotlinx serializer that encodes WirelessNetworkEs2Analytics as a structure of two required
 * strings, networkName at index 0 and connectionType at index 1. The static block creates the
 * single INSTANCE first, then the descriptor that names the type and both elements. serialize and
 * deserialize each open and close a structure against that descriptor.
 */
package unnamed;

import com.squareup.cdx.analytics.WirelessNetworkEs2Analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WirelessNetworkEs2AnalyticsSerializer implements GeneratedSerializer {
    public static final WirelessNetworkEs2AnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String networkName = null;
        String connectionType = null;
        // Bit 0 marks networkName as read and bit 1 marks connectionType, so 3 means both were
        // read and 1 means only the name.
        int seenMask;
        // When the format reports sequential decoding, both elements are read in order with no
        // index lookup, and the mask is set to 3 directly.
        if (composite.decodeSequentially()) {
            networkName = composite.decodeStringElement(serialDescriptor, 0);
            connectionType = composite.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;

            while (reading) {
                // Gives the next element index, or -1 when the structure has no more elements,
                // which ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    switch (index) {
                    case 0:
                        networkName = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        connectionType = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    default:
                        // Any index other than 0 or 1 goes to reportUnknownIndex. If that call
                        // returns, deserialize gives null without calling endStructure.
                        ErrorReporter3.reportUnknownIndex(index);
                        return null;
                    }
                }

                reading = false;
            }
        }

        composite.endStructure(serialDescriptor);
        // The mask goes to the constructor along with both values, and any element that never
        // arrived is passed as null.
        return new WirelessNetworkEs2Analytics(seenMask, networkName, connectionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes both strings in index order. The cast throws ClassCastException for any other
        // type.
        WirelessNetworkEs2Analytics value = (WirelessNetworkEs2Analytics)obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, value.networkName);
        composite.encodeStringElement(serialDescriptor, 1, value.connectionType);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the default implementation from the interface.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes this
        // instance as its generated serializer.
        WirelessNetworkEs2AnalyticsSerializer instance = new WirelessNetworkEs2AnalyticsSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.WirelessNetworkEs2Analytics", (GeneratedSerializer)instance, 2);
        // The false flag marks each element as not optional.
        serialDescriptor.addElement("networkName", false);
        serialDescriptor.addElement("connectionType", false);
        descriptor = serialDescriptor;
    }
}
