/*
 * Encodes and decodes PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged, whose
 * two boolean elements are serialized as present and willContinuePayment. Decoding opens the
 * structure and reads the booleans either in sequence or by index until -1. It then closes the
 * structure once and builds the model with a two-bit mask of the elements found. Encoding opens
 * the same descriptor and lets the model's write$Self method emit the elements.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import unnamed.InvalidIndexReporter;

public final class OnCardPresenceChangedSerializer
        implements GeneratedSerializer {

    @Override
    public final KSerializer[] childSerializers() {
        // One BooleanSerializer serves both elements, in descriptor order: present first, then
        // willContinuePayment.
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[] { booleanSerializer, booleanSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder decoderDelegate = decoder.beginStructure((SerialDescriptor) descriptor);
        boolean isPresent;
        boolean willContinuePayment;
        int bitMask1;
        if (decoderDelegate.decodeSequentially()) {
            isPresent = decoderDelegate.decodeBooleanElement(descriptor, 0);
            willContinuePayment = decoderDelegate.decodeBooleanElement(descriptor, 1);
            // In sequential mode both elements are always read, so both bits are set: 1 | 2 = 3.
            bitMask1 = 3;
        } else {
            // Elements absent from indexed input stay false and leave their bit clear; for
            // example, input holding only willContinuePayment yields mask 2.
            isPresent = false;
            willContinuePayment = false;
            bitMask1 = 0;
            boolean readingElements = true;
            // index value of -1 means all elements have been read
            while (readingElements) {
                // Indices 0 and 1 follow the order of the addElement calls in the static block.
                int index = decoderDelegate.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readingElements = false;
                        break;
                    case 0:
                        isPresent = decoderDelegate.decodeBooleanElement(descriptor, 0);
                        bitMask1 |= 1;
                        break;
                    case 1:
                        willContinuePayment = decoderDelegate.decodeBooleanElement(descriptor, 1);
                        bitMask1 |= 1 << 1;
                        break;
                    default:
                        // Any other index is reported, and the method returns null without calling
                        // endStructure.
                        InvalidIndexReporter.reportInvalidIndex(index);
                        return null;
                }
            }
        }

        decoderDelegate.endStructure((SerialDescriptor) descriptor);
        return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(bitMask1, isPresent, willContinuePayment ,(SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged value = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged) o;
        // A local of the same name shadows the static field; both refer to the one descriptor
        // built in the static block.
        SerialDescriptor descriptor = OnCardPresenceChangedSerializer.descriptor;
        CompositeEncoder discFormat = encoder.beginStructure(descriptor);
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.write$Self$lcr_data_models_release(value, discFormat, descriptor);
        discFormat.endStructure((SerialDescriptor) descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer) this);
    }

    private final static PluginGeneratedSerialDescriptor descriptor;
    public final static OnCardPresenceChangedSerializer INSTANCE;

    static {
        INSTANCE  = new OnCardPresenceChangedSerializer();
        descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged", INSTANCE, 2);
        // The encoded key is present, not isPresent as the local in deserialize is called; false
        // marks the element as not optional.
        descriptor.addElement("present", false);
        descriptor.addElement("willContinuePayment", false);
    }
}
