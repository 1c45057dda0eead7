/*
 * Encodes and decodes SecureTouchFeatureMessage.OnSecureTouchApplicationEvent, a structure holding
 * one required element, event, of type SecureTouchApplicationEvent. The element's serializer is
 * read from the model's serializers field, an array of Lazy values, so it is created only when
 * first needed. deserialize builds the model from the decoded event and a bitmask of what was
 * read. serialize opens a structure, lets the model's write$Self method write the event, and then
 * closes the structure.
 */
package com.squareup.cardreader;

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

import com.squareup.securetouch.SecureTouchApplicationEvent;

import unnamed.ErrorReporter3;

public final class OnSecureTouchApplicationEventSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor created there is handed a non-null
     * serializer instance.
     */
    public static final OnSecureTouchApplicationEventSerializer instance = new OnSecureTouchApplicationEventSerializer();
    private static final PluginGeneratedSerialDescriptor $cachedDescriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The count 1 must equal the number of elements added below. Index 0 is event.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureTouchFeatureMessage.OnSecureTouchApplicationEvent", instance, 1);
        // false makes event a required element of the descriptor.
        descriptor.addElement("event", false);
        $cachedDescriptor = descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Entry 0 of the model's Lazy array supplies the event serializer. getValue forces it on
        // first access and returns the cached object afterwards.
        Lazy[] lazyArr = SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.serializers;
        return new KSerializer[]{((KSerializer) lazyArr[0].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SecureTouchApplicationEvent event;
        int seen;
        SerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeDecoder input = decoder.beginStructure($cachedDescriptor2);
        // Read once so that both decoding branches use the same event serializer.
        Lazy[] lazyArr = SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.serializers;
        if (!input.decodeSequentially()) {
            SecureTouchApplicationEvent event2 = null;
            // bit set of the elements read so far
            int seen2 = 0;
            // The loop runs until the decoder returns -1, which ends the structure, or an index
            // the descriptor lacks.
            while (true) {
                int index = input.decodeElementIndex($cachedDescriptor2);
                if (index == -1) {
                    event = event2;
                    seen = seen2;
                    break;
                } else if (index == 0) {
                    // Bit value 1 records event. A second event key keeps the bit and passes the
                    // first event in as the previous value.
                    seen2 |= 1;
                    event2 = input.decodeSerializableElement($cachedDescriptor2, 0, (DeserializationStrategy<SecureTouchApplicationEvent>) lazyArr[0].getValue(), event2);
                } else {
                    // Any index except 0 goes to ErrorReporter3.unknownField, and deserialize
                    // returns null if that call returns.
                    ErrorReporter3.unknownField(index);
                    return null;
                }
            }
        } else {
            // In sequential mode the single element is read directly and seen becomes 1.
            event = input.decodeSerializableElement($cachedDescriptor2, 0, (DeserializationStrategy<SecureTouchApplicationEvent>) lazyArr[0].getValue(), null);
            seen = 1;
        }
        // Closes the structure opened by beginStructure before the model is built.
        input.endStructure($cachedDescriptor2);
        // For example, an empty structure reaches here with seen 0 and a null event.
        SecureTouchFeatureMessage.OnSecureTouchApplicationEvent onSecureTouchApplicationEvent = new SecureTouchFeatureMessage.OnSecureTouchApplicationEvent(seen, event, null);
        return onSecureTouchApplicationEvent;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SecureTouchFeatureMessage.OnSecureTouchApplicationEvent onSecureTouchApplicationEvent = (SecureTouchFeatureMessage.OnSecureTouchApplicationEvent) value;
        PluginGeneratedSerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeEncoder output = encoder.beginStructure($cachedDescriptor2);
        // The model encodes its own fields, and this method supplies only the structure boundaries
        // around that call.
        SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.write$Self$lcr_data_models_release(onSecureTouchApplicationEvent, output, $cachedDescriptor2);
        output.endStructure($cachedDescriptor2);
    }
}
