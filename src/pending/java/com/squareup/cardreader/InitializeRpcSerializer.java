/*
 * A kotlinx.serialization GeneratedSerializer for CardReaderFeatureMessage.InitializeType.Rpc, a
 * structure with one required but nullable string element, tcpHostName. The static block creates
 * the single instance and the one-element descriptor. deserialize reads the element sequentially
 * or by index and passes a presence bit mask to the synthetic constructor. serialize writes fields
 * through the class's write$Self method between beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializationErrors;

public final class InitializeRpcSerializer implements GeneratedSerializer {
    public static final InitializeRpcSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    public KSerializer[] childSerializers() {
        // The string serializer is wrapped as nullable, so an Rpc with a null host name can still
        // be encoded.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    public Object deserialize(Decoder decoder) {
        String tcpHostName;
        int bitMask;

        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        tcpHostName = null;
        bitMask = 0;
        // Check for sequential
        if (beginStructure.decodeSequentially()) {
            // decodeNullableSerializableElement handles the null marker itself and calls the plain
            // StringSerializer only for a present value, which matches the nullable child
            // serializer above.
            tcpHostName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, (Object) null);
            bitMask |= 1;
        } else {

            boolean done = false;
            while (!done) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case 0:
                        tcpHostName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, (Object) tcpHostName);
                        // Bit 0 is set even when the decoded value is null. For example, input
                        // holding an explicit null sets the mask to 1, while input without the key
                        // leaves it at 0, so presence and nullness stay distinct.
                        bitMask |= 1;
                        break;
                    case -1:
                        done = true;
                        break;
                    default:
                        // An index other than 0 or -1 is passed to onUnknownIndex. If that call
                        // returns, deserialize returns null and skips endStructure.
                        SerializationErrors.onUnknownIndex(index);
                        return null;
                }
            }
        }

        beginStructure.endStructure(descriptor2);
        // The constructor receives the mask together with the value and can check from the mask
        // whether the required element was present.
        return new CardReaderFeatureMessage.InitializeType.Rpc(bitMask, tcpHostName, (SerializationConstructorMarker) null);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        CardReaderFeatureMessage.InitializeType.Rpc rpc = (CardReaderFeatureMessage.InitializeType.Rpc) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // write$Self writes tcpHostName using the same descriptor, keeping the encoded element
        // index in line with what deserialize expects.
        CardReaderFeatureMessage.InitializeType.Rpc.write$Self$lcr_data_models_release(rpc, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        InitializeRpcSerializer initializeRpcSerializer = new InitializeRpcSerializer();
        INSTANCE = initializeRpcSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Rpc", initializeRpcSerializer, 1);
        // false makes the element required even though its value may be null, so the key must
        // appear in the input, as an explicit null if need be.
        pluginGeneratedSerialDescriptor.addElement("tcpHostName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
