/*
 * kotlinx serialization serializer for BluetoothStatusChangedAnalytics, which has three required
 * elements: a string status and two booleans. One shared instance and its descriptor are built at
 * class load. deserialize reads the elements either in fixed order or by index and records which
 * ones it saw in a bitmask that it passes to the constructor. serialize always writes all three in
 * index order.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BluetoothStatusChangedAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BluetoothStatusChangedSerializer implements GeneratedSerializer {
    public static final BluetoothStatusChangedSerializer instance;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes this
        // serializer.
        BluetoothStatusChangedSerializer serializer = new BluetoothStatusChangedSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.BluetoothStatusChangedAnalytics", serializer, 3);
        // The order of the addElement calls sets the indices 0, 1 and 2 that both decode and
        // encode use. false marks each element as not optional.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("isBleSupported", false);
        serialDescriptor.addElement("isBluetoothSupported", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order has to match the element indices: string at 0, then the two booleans.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder callDecoder = decoder.beginStructure(serialDescriptor);
        String status = null;
        boolean isBleSupported = false;
        boolean isBluetoothSupported = false;
        // A mask of the elements that were read. Bit 1 is status, bit 2 is isBleSupported and bit
        // 4 is isBluetoothSupported, so 7 means all three.
        int localVersion = 0;
        // When the decoder reads elements sequentially, all three are read in order and the mask
        // is set to 7 at once.
        if (callDecoder.decodeSequentially()) {
            status = callDecoder.decodeStringElement(serialDescriptor, 0);
            isBleSupported = callDecoder.decodeBooleanElement(serialDescriptor, 1);
            isBluetoothSupported = callDecoder.decodeBooleanElement(serialDescriptor, 2);
            localVersion = 7;
        } else {
            int complete = 1;
            while (complete != 0) {
                // An index of -1 means the decoder has no more elements, which ends the loop. For
                // example, if only status and isBluetoothSupported arrive, the mask is 1 | 4 = 5.
                int index = callDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // For an index outside 0 to 2, the index is reported and
                                // deserialize returns null before endStructure.
                                ErrorReporter3.reportUnknownIndex(index);
                                return null;
                            } else {
                                isBluetoothSupported = callDecoder.decodeBooleanElement(serialDescriptor, 2);
                                localVersion |= 4;
                            }
                        } else {
                            isBleSupported = callDecoder.decodeBooleanElement(serialDescriptor, 1);
                            localVersion |= 2;
                        }
                    } else {
                        status = callDecoder.decodeStringElement(serialDescriptor, 0);
                        localVersion |= 1;
                    }
                } else {
                    complete = 0;
                }
            }
        }
        // endStructure closes the structure that beginStructure opened, once every element has
        // been read.
        callDecoder.endStructure(serialDescriptor);
        return new BluetoothStatusChangedAnalytics(localVersion, status, isBleSupported, isBluetoothSupported);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BluetoothStatusChangedAnalytics value = (BluetoothStatusChangedAnalytics) o;
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // All three elements are written every time, in index order.
        output.encodeStringElement(serialDescriptor, 0, value.status);
        output.encodeBooleanElement(serialDescriptor, 1, value.isBleSupported);
        output.encodeBooleanElement(serialDescriptor, 2, value.isBluetoothSupported);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
