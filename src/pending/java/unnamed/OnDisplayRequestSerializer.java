/*
 * kotlinx.serialization serializer for OnDisplayRequest, which has three elements in a fixed
 * order: displayMessage at index 0 (a TmnMessage), then amount at 1 and balance at 2, both
 * strings. The descriptor built in the static block fixes these names and indices.
 * childSerializers, deserialize and serialize must keep the same order. The single instance is the
 * object the descriptor is built with.
 */
package unnamed;

import com.squareup.cardreader.TmnMessage;
import com.squareup.cardreader.TmnPaymentFeatureOutput;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OnDisplayRequestSerializer implements GeneratedSerializer {
    public static final OnDisplayRequestSerializer instance = new OnDisplayRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the serializer read through the model class's lazy array, and indices 1 and
        // 2 are plain strings.
        Lazy[] lazyArr = TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest.$childSerializers;
        return new KSerializer[]{((KSerializer) lazyArr[0].getValue()), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String balance;
        String amount;
        TmnMessage tmnMessage;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest.$childSerializers;
        int i = 0;
        // A decoder that reports sequential decoding delivers all elements in index order. They
        // are read directly, and the presence mask is set to 7, with bits 0 to 2 set for all three
        // elements.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            tmnMessage = (TmnMessage) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            amount = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            balance = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            i = 7;
        } else {
            boolean z = true;
            TmnMessage tmnMessage2 = null;
            String string = null;
            String balanceString = null;
            while (z) {
                // Otherwise elements may arrive in any order or be absent. Each decoded index sets
                // its bit in i, and -1 ends the loop. Example: input holding only displayMessage
                // and balance leaves i at 1 | 4 = 5.
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    // Passing the earlier value means a repeated displayMessage element is decoded
                    // with the previous result as its old value.
                    tmnMessage2 = (TmnMessage) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), tmnMessage2);
                    i |= 1;
                } else if (elementIndex == 1) {
                    string = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index other than 0, 1, 2 or -1 goes to
                    // SerializerErrors.throwUnknownIndex, and the null return is reached only if
                    // that call returns.
                    if (elementIndex != 2) {
                        SerializerErrors.throwUnknownIndex(elementIndex);
                        return null;
                    }
                    balanceString = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                }
            }
            balance = balanceString;
            tmnMessage = tmnMessage2;
            amount = string;
        }
        // endStructure must follow the last element read, on both decoding paths.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask i goes to the constructor together with the decoded values, which stay null for
        // absent elements.
        return new TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest(i, tmnMessage, amount, balance, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest onDisplayRequest = (TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Field writing is delegated to the model's write$Self method, which runs between
        // beginStructure and endStructure.
        TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest.write$Self$lcr_data_models_release(onDisplayRequest, compositeEncoderBeginStructure, pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses GeneratedSerializer's default implementation for type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // This block runs after instance is assigned, so the descriptor can refer to it. The false
        // flag marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("displayMessage", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("balance", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
