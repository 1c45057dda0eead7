/*
 * Serializes ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady as a structure with one
 * element, secureTouchPinRequestData, handled by SecureTouchPinRequestDataSerializer. Every call
 * shares the descriptor built once in the static block, and both directions open and close a
 * structure on it. Deserializing records in a bitmask whether the element was read, and passes
 * that mask to the constructor together with the decoded value.
 */
package unnamed;

import com.squareup.cardreader.ActualSecureTouchFeatureOutput;
import com.squareup.securetouch.SecureTouchPinRequestData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnStandalonePinEntryReadySerializer implements GeneratedSerializer {
    public static final OnStandalonePinEntryReadySerializer INSTANCE = new OnStandalonePinEntryReadySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady",
                INSTANCE,
                1
        );
        // The false flag declares the element not optional.
        pluginGeneratedSerialDescriptor.addElement("secureTouchPinRequestData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor's element indices, so index 0 uses this serializer.
        return new KSerializer[] { SecureTouchPinRequestDataSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SecureTouchPinRequestData value = null;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int loopResult;
        // A decoder that promises sequential order has element 0 read directly, with the mask set
        // to 1 and no index lookups.
        if (dec.decodeSequentially()) {
            value = dec.decodeSerializableElement(desc, 0, SecureTouchPinRequestDataSerializer.INSTANCE, null);
            loopResult = 1;
        } else {
            boolean keepReading = true;
            boolean decoded = false;
            while (keepReading) {
                // -1 signals that no elements remain; index 0 is decoded with the previous value
                // passed in, so a repeated element updates it; any other index is reported as
                // unknown.
                int index = dec.decodeElementIndex(desc);
                if (index == -1) {
                    keepReading = false;
                } else if (index == 0) {
                    value = dec.decodeSerializableElement(desc, 0, SecureTouchPinRequestDataSerializer.INSTANCE, value);
                    decoded = true;
                } else {
                    ErrorReporter3.throwUnknownElement(index);
                    return null;
                }
            }
            // Example: input containing the element gives mask 1, and an empty structure gives 0
            // with value still null.
            loopResult = decoded ? 1 : 0;
        }
        dec.endStructure(desc);
        return new ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady(loopResult, value, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady self =
                (ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Field writing is handed to the model's own write$Self method between beginStructure and
        // endStructure.
        ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady.write$Self$lcr_data_models_release(
                self, enc, desc);
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
