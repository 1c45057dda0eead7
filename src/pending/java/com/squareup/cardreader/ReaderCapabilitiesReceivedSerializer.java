/*
 * Serializes SystemFeatureOutput.ReaderCapabilitiesReceived, whose only element is the
 * capabilities List, using a serializer held lazily in the model's lazySerializers array.
 * deserialize reads that element directly when the decoder is sequential, or loops on
 * decodeElementIndex until -1 otherwise. In both cases it builds the model with a one-bit mask
 * showing whether capabilities was read. serialize wraps the model's write$Self call between
 * beginStructure and endStructure on the shared descriptor.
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

public final class ReaderCapabilitiesReceivedSerializer implements GeneratedSerializer {
    
    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of lazySerializers is the List serializer; deserialize resolves the same Lazy,
        // so both paths use one instance.
        Lazy[] $receiver = SystemFeatureOutput.ReaderCapabilitiesReceived.lazySerializers;
        return new KSerializer[]{(KSerializer) $receiver[0].getValue()};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder alreadyFinished = decoder.beginStructure((SerialDescriptor) descriptor);
        Lazy[] $receiver = SystemFeatureOutput.ReaderCapabilitiesReceived.lazySerializers;
        List capabilities;
        int bitMask0 = 0;
        if (alreadyFinished.decodeSequentially()) {{
                capabilities = (List) alreadyFinished.decodeSerializableElement(
                    (SerialDescriptor) descriptor, 0, (DeserializationStrategy) $receiver[0].getValue(), 
                    (Object) null);
                // Sequential decoding always reads element 0, so the mask is fixed at 1, and
                // endStructure runs before the early return.
                bitMask0 = 1;
                alreadyFinished.endStructure((SerialDescriptor) descriptor);
                return new SystemFeatureOutput.ReaderCapabilitiesReceived(bitMask0, capabilities, (SerializationConstructorMarker) null);}
        }
        // For indexed decoding, capabilities starts null and the mask starts at 0. If the input
        // holds no capabilities element, the loop ends at -1 and the model receives null with mask
        // 0.
        capabilities = (List) null;

        boolean readingElements = true;
        while (readingElements) {
            int index = alreadyFinished.decodeElementIndex((SerialDescriptor) descriptor);
            switch (index) {
            case -1: 
                readingElements = false;
                break;
            case 0: 
                // Passing the current list as the previous value hands the decoder the result of
                // any earlier occurrence of the element.
                capabilities = (List) alreadyFinished.decodeSerializableElement(
                    (SerialDescriptor) descriptor, 0, (DeserializationStrategy) $receiver[0].getValue(), 
                    (Object) capabilities);
                bitMask0 |= 1;
                break;
            default: 
                // Unknown indices are handed to InvalidIndexReporter, and null is returned with
                // the structure still open.
                InvalidIndexReporter.reportInvalidIndex(index);
                return null;
            }
        }
        alreadyFinished.endStructure((SerialDescriptor) descriptor);
        return new SystemFeatureOutput.ReaderCapabilitiesReceived(bitMask0, capabilities, (SerializationConstructorMarker) null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object o) {
        SystemFeatureOutput.ReaderCapabilitiesReceived value = (SystemFeatureOutput.ReaderCapabilitiesReceived) o;
        CompositeEncoder output = encoder.beginStructure((SerialDescriptor) descriptor);
        SystemFeatureOutput.ReaderCapabilitiesReceived.write$Self$lcr_data_models_release(value, output, descriptor);
        output.endStructure((SerialDescriptor) descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer) this);
    }
    
    private final static PluginGeneratedSerialDescriptor descriptor;
    public final static ReaderCapabilitiesReceivedSerializer INSTANCE;
    
    static {
        // The serializer instance must exist before the descriptor, which is constructed with it,
        // and the element count 1 must match the addElement calls.
        INSTANCE = new ReaderCapabilitiesReceivedSerializer();
        
        descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.ReaderCapabilitiesReceived", INSTANCE, 1);
        descriptor.addElement("capabilities", false);
    }

}
