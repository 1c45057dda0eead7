/*
 * A kotlinx.serialization GeneratedSerializer for Lifecycle.CreateFeatures.CreateRemoteFeatures, a
 * structure with one required element, createFeaturesOnRemote. That element's serializer comes
 * from the class's lazily created child serializers. The static block creates the single instance
 * and a one-element descriptor. deserialize reads the element either sequentially or by index and
 * passes a presence bit mask to the synthetic constructor. serialize hands field writing to the
 * class's write$Self method between beginStructure and endStructure.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;

import unnamed.SerializationErrors;

public final class CreateRemoteFeaturesSerializer implements GeneratedSerializer {
    /**
     * The descriptor below is shared by all three operations, so its element order must match
     * index 0 used in deserialize and childSerializers.
     */
    public static final CreateRemoteFeaturesSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * This uses entry 0 of childSerializersLazy, the same lazy entry deserialize reads, so the
     * element serializer reported here matches the one used for decoding.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) Lifecycle.CreateFeatures.CreateRemoteFeatures.childSerializersLazy[0].getValue()};
    }

    public Object deserialize(Decoder decoder) {
        Lifecycle.CreateFeatures createRemoteFeatures;
        int bitMask;

        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = Lifecycle.CreateFeatures.CreateRemoteFeatures.childSerializersLazy;

        createRemoteFeatures = null;
        bitMask = 0;
        // The decoder chooses sequential mode for formats that supply every element in declaration
        // order. The single element is then read once with no index lookup.
        if (beginStructure.decodeSequentially()) {
            createRemoteFeatures = (Lifecycle.CreateFeatures)beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy)(lazyArr[0].getValue()), (Object)null);
            // Bit 0 records that element 0 was decoded. For example, if the input ends at once and
            // decodeElementIndex returns -1, the mask stays 0 and the constructor can tell that
            // the required field is missing.
            bitMask |= 1;
        } else {
            boolean done = false;
            while (!done) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case 0:
                        // Passing the value decoded so far lets a repeated key merge with or
                        // replace the earlier value, as the strategy decides.
                        createRemoteFeatures = (Lifecycle.CreateFeatures)beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy)(lazyArr[0].getValue()), (Object)createRemoteFeatures);
                        bitMask |= 1;
                        break;
                    case -1:
                        done = true;
                        break;
                    default:
                        // Any index other than 0 or -1 is passed to onUnknownIndex. If that call
                        // returns, deserialize returns null without reaching endStructure.
                        SerializationErrors.onUnknownIndex(index);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        return new Lifecycle.CreateFeatures.CreateRemoteFeatures(bitMask, createRemoteFeatures, (SerializationConstructorMarker)null);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        Lifecycle.CreateFeatures.CreateRemoteFeatures createRemoteFeatures = (Lifecycle.CreateFeatures.CreateRemoteFeatures)obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // write$Self encodes the instance's fields against the same descriptor, so element names
        // and indexes stay consistent with decoding.
        Lifecycle.CreateFeatures.CreateRemoteFeatures.write$Self$lcr_data_models_release(createRemoteFeatures, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    public KSerializer[] typeParametersSerializers() {

        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        CreateRemoteFeaturesSerializer createRemoteFeaturesSerializer = new CreateRemoteFeaturesSerializer();
        INSTANCE = createRemoteFeaturesSerializer;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateRemoteFeatures", createRemoteFeaturesSerializer, 1);
        // false marks the element as not optional, so it must appear in the input.
        pluginGeneratedSerialDescriptor.addElement("createFeaturesOnRemote", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
