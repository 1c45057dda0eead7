/*
 * Reads and writes BleBackendMessage.InitializeBleBackend, a structure with one element,
 * commsVersion, a List whose serializer is taken lazily from the model class. deserialize supports
 * two decoder styles: a sequential one that reads element 0 directly, and an indexed one that
 * loops over decodeElementIndex until -1. Either way, a bit mask recording which elements arrived
 * is handed to the model constructor with the decoded value. serialize leaves the element writing
 * to the model's own write$Self method.
 */
package com.squareup.cardreader;

import java.util.List;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;

import unnamed.InvalidIndexReporter;

public final class InitializeBleBackendSerializer implements GeneratedSerializer {

    @Override
    public final KSerializer[] childSerializers() {
        // The List serializer is read from the model's Lazy array at index 0, so childSerializers
        // and deserialize reuse the same instance.
        Lazy[] $receiver = BleBackendMessage.InitializeBleBackend.childSerializers;
        return new KSerializer[]{(KSerializer) $receiver[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder alreadyFinished = decoder.beginStructure((SerialDescriptor) descriptor);
        Lazy[] $receiver = BleBackendMessage.InitializeBleBackend.childSerializers;
        List commsVersion;
        int bitMask0 = 0;
        // In sequential mode the decoder supplies elements in declaration order, so no index is
        // requested and bit 0 is set unconditionally.
        if (alreadyFinished.decodeSequentially()) {{
                commsVersion = (List) alreadyFinished.decodeSerializableElement((SerialDescriptor) descriptor, 0, (DeserializationStrategy) $receiver[0].getValue(), 
                    (Object) null);
                bitMask0 = 1;
                alreadyFinished.endStructure((SerialDescriptor) descriptor);
                return new BleBackendMessage.InitializeBleBackend(bitMask0, commsVersion, (SerializationConstructorMarker) null);}
        }
        commsVersion = (List) null;

        boolean readingElements = true;
        while (readingElements) {
            // decodeElementIndex returns -1 once the structure has no more elements; any other
            // value is a descriptor index.
            int index = alreadyFinished.decodeElementIndex((SerialDescriptor) descriptor);
            switch (index) {
            case -1: 
                readingElements = false;
                break;
            case 0: 
                // The current commsVersion is passed as the previous value, so a repeated element
                // is decoded with the earlier result available to the decoder.
                commsVersion = (List) alreadyFinished.decodeSerializableElement((SerialDescriptor) descriptor, 0, (DeserializationStrategy) $receiver[0].getValue(), 
                    (Object) commsVersion);
                bitMask0 |= 1;
                break;
            default: 
                // An index outside the single declared element goes to InvalidIndexReporter, and
                // the method then returns null instead of an object.
                InvalidIndexReporter.reportInvalidIndex(index);
                return null;
            }
        }
        alreadyFinished.endStructure((SerialDescriptor) descriptor);
        return new BleBackendMessage.InitializeBleBackend(bitMask0, commsVersion, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BleBackendMessage.InitializeBleBackend value = (BleBackendMessage.InitializeBleBackend) o;
        CompositeEncoder output = encoder.beginStructure((SerialDescriptor) descriptor);
        BleBackendMessage.InitializeBleBackend.write$Self$lcr_data_models_release(value, output, descriptor);
        output.endStructure((SerialDescriptor) descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer) this);
    }

    private final static PluginGeneratedSerialDescriptor descriptor;
    public final static InitializeBleBackendSerializer INSTANCE;

    static {
        INSTANCE = new InitializeBleBackendSerializer();
        // INSTANCE is assigned first because the descriptor constructor receives it. The count 1
        // matches the one addElement call below, whose name is the key used in encoded output.
        descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.BleBackendMessage.InitializeBleBackend", INSTANCE, 1);
        descriptor.addElement("commsVersion", false);
    }

}
