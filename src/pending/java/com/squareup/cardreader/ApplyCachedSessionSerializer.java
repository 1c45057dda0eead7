/*
 * Plugin-style serializer for ApplyCachedSession, a message with two required elements: the string
 * readerId at index 0 and the byte array sessionData at index 1. Encoding hands the field writes
 * to the message class's own write$Self method, between a begin/end structure pair. Decoding
 * collects the elements plus a bit mask of which ones arrived, then calls the constructor that
 * takes that mask. The static block builds the descriptor once and shares it with INSTANCE.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;
import unnamed.ByteArraySerializer;

public final class ApplyCachedSessionSerializer implements GeneratedSerializer {
    @Override
    public final SerialDescriptor getDescriptor() {
        return ApplyCachedSessionSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession applyCachedSession = (SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession) obj;
        // Calling getClass() on both arguments makes a null encoder or null object fail with
        // NullPointerException before any structure is begun.
        encoder.getClass();
        applyCachedSession.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.write$Self$lcr_data_models_release(applyCachedSession, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indexes: StringSerializer for readerId (0),
        // then ByteArraySerializer for sessionData (1).
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements that were read
        int seenFields;
        String readerId;
        byte[] sessionData;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises elements in order, both are read directly. The mask is set to
        // 3, bit 0 for readerId plus bit 1 for sessionData, because every element is taken as
        // present.
        if (beginStructure.decodeSequentially()) {
            readerId = beginStructure.decodeStringElement(serialDescriptor, 0);
            sessionData = (byte[]) beginStructure.decodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, null);
            seenFields = 3;
        } else {
            String readReaderId = null;
            byte[] readSessionData = null;
            int readFields = 0;
            boolean reading = true;
            while (true) {
                if (reading) {
                    // An index of -1 ends the loop. Any other valid index sets its bit, so input
                    // holding only sessionData leaves the mask at 2.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        readReaderId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        readFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The array read so far is passed back in, so a repeated index gives the
                        // deserializer the earlier value as its previous value.
                        readSessionData = (byte[]) beginStructure.decodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, readSessionData);
                        readFields |= 2;
                    } else {
                        // Indexes other than 0 and 1 go to
                        // ErrorReporter3.throwUnknownIndexException. The null return runs only if
                        // that call comes back.
                        ErrorReporter3.throwUnknownIndexException(decodeElementIndex);
                        return null;
                    }
                } else {
                    seenFields = readFields;
                    readerId = readReaderId;
                    sessionData = readSessionData;
                    break;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which of the two required fields actually arrived. The
        // trailing null fills its last parameter.
        return new SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession(seenFields, readerId, sessionData, null);
    }

    public static final ApplyCachedSessionSerializer INSTANCE;
    private final static PluginGeneratedSerialDescriptor descriptor;

    static {
        ApplyCachedSessionSerializer applyCachedSessionSerializer = new ApplyCachedSessionSerializer();
        INSTANCE = applyCachedSessionSerializer;
        // The element count of 2 and the addElement calls, made in index order, must match
        // childSerializers and the decode branches. Passing false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession", applyCachedSessionSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("readerId", false);
        pluginGeneratedSerialDescriptor.addElement("sessionData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
