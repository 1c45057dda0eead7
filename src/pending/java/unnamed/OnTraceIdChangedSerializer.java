/*
 * kotlinx.serialization serializer for OnTraceIdChanged with two required elements. traceId sits
 * at index 0 and uses a lazily created serializer from the model's serializers array. id sits at
 * index 1 and is a String. deserialize reads elements either sequentially or by index and records
 * which ones arrived in a bit mask. It passes that mask to the model's constructor. serialize
 * brackets the model's own write$Self call with beginStructure and endStructure on the shared
 * descriptor.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput$OnTraceIdChanged;
import com.squareup.cardreader.CardReaderFeatureOutput$TraceIdType;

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

public final class OnTraceIdChangedSerializer implements GeneratedSerializer {
    public static final OnTraceIdChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives it as its serializer.
        INSTANCE = new OnTraceIdChangedSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged", OnTraceIdChangedSerializer.INSTANCE, 2);
        // Element order fixes the indices used below: traceId is 0 and id is 1. The false argument
        // marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("traceId", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order matches the element indices. getValue forces creation of the lazy traceId
        // serializer held at index 0.
        return new KSerializer[]{(KSerializer) CardReaderFeatureOutput$OnTraceIdChanged.serializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int mask;
        Object id;
        Object traceId;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CardReaderFeatureOutput$OnTraceIdChanged.serializers;
        Object decodedTraceId = null;
        // When the decoder reports sequential mode, elements arrive in index order with none
        // skipped. Both are read directly and the mask is 3, bits 0 and 1.
        if(compositeDecoder.decodeSequentially()) {
            traceId = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            mask = 3;
        }
        else {
            boolean decoding = true;
            mask = 0;
            id = null;
            // Indexed mode: elements may come in any order until the decoder returns -1. Each seen
            // index sets its bit, so a stream with only id gives mask 2. A repeated traceId
            // receives the earlier value as its previous value, and a repeated id overwrites.
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    decoding = false;
                }
                else if(index == 0) {
                    decodedTraceId = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), decodedTraceId);
                    mask |= 1;
                }
                else if(index == 1) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
                else {
                    // Any other index goes to DecodingErrors.unknownElementIndex, and the method
                    // returns null.
                    DecodingErrors.unknownElementIndex(index);
                    return null;
                }
            }
            traceId = decodedTraceId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which elements were decoded. An element that never
        // arrived is still null here.
        return new CardReaderFeatureOutput$OnTraceIdChanged(mask, ((CardReaderFeatureOutput$TraceIdType)traceId), ((String)id), null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return OnTraceIdChangedSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CardReaderFeatureOutput$OnTraceIdChanged onTraceIdChanged = (CardReaderFeatureOutput$OnTraceIdChanged)value;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writing the fields is delegated to the model's generated write$Self. beginStructure and
        // endStructure must stay paired around it.
        CardReaderFeatureOutput$OnTraceIdChanged.write$Self$lcr_data_models_release(onTraceIdChanged, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The serializer has no type parameters of its own and defers to the interface's default
        // implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
