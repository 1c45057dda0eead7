/*
 * Plugin-style serializer for StartVasOnly, a message with one required element: the byte array
 * merchantLoyaltyId at index 0. Encoding hands the field write to the message class's write$Self
 * method inside a begin/end structure pair. Decoding reads that element and a one-bit mask of
 * whether it arrived, then calls the constructor that takes the mask. The static descriptor is
 * shared by every call.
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

import unnamed.ErrorReporter3;
import unnamed.ByteArraySerializer;

public final class StartVasOnlySerializer implements GeneratedSerializer {
    /**
     * This field is declared above the static block, so its initializer runs first and the
     * descriptor built below receives a non-null serializer. Moving it below the block would
     * change that order.
     */
    public static final StartVasOnlySerializer INSTANCE = new StartVasOnlySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call and the single entry in
        // childSerializers. Passing false marks the element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartVasOnly", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("merchantLoyaltyId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                ByteArraySerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements that were read
        int seenFields = 0;
        byte[] merchantLoyaltyId = null;
        boolean reading = true;

        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = StartVasOnlySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        if (beginStructure.decodeSequentially()) {
            // In sequential mode the element is read directly and the mask is set to 1.
            merchantLoyaltyId = (byte[]) beginStructure.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, null);
            seenFields = 1;
        } else {
            // The label lets index -1 leave the whole loop, not just the switch.
            OUTWHILE:
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break OUTWHILE;

                    case 0:
                        merchantLoyaltyId = (byte[]) beginStructure.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, merchantLoyaltyId);
                        // The mask is assigned rather than OR-ed because only bit 0 exists. A
                        // repeated index passes the earlier array back as the previous value.
                        seenFields = 1;
                        break;

                    default:
                        // Any index other than 0 goes to
                        // ErrorReporter3.throwUnknownIndexException. The null return runs only if
                        // that call comes back.
                        ErrorReporter3.throwUnknownIndexException(elementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);

        // If the element never arrived, the mask stays 0 and merchantLoyaltyId stays null when
        // they reach the constructor.
        return new PaymentFeatureMessage.StartVasOnly(seenFields, merchantLoyaltyId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StartVasOnlySerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentFeatureMessage.StartVasOnly startVasOnly = (PaymentFeatureMessage.StartVasOnly) obj;
        CompositeEncoder compositeEncoder;

        encoder.getClass();
        // getClass() makes a null encoder or null message fail with NullPointerException before
        // beginStructure is called.
        startVasOnly.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = StartVasOnlySerializer.descriptor;
        compositeEncoder = encoder.beginStructure(serialDescriptor);

        PaymentFeatureMessage.StartVasOnly.write$Self$lcr_data_models_release(startVasOnly, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
