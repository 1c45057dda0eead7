/*
 * kotlinx.serialization serializer for OnWriteCache, a two-field structure with a string readerId
 * at index 0 and a byte array sessionData at index 1 encoded by tt0.c. The single INSTANCE owns a
 * descriptor built once at class load. serialize opens a structure and lets the value write its
 * own fields. deserialize reads the fields either in order or by index, then passes a bit mask of
 * the fields it saw to the value's constructor.
 */
package unnamed;

import com.squareup.cardreader.SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OnWriteCacheSerializer implements GeneratedSerializer
{
    public static final OnWriteCacheSerializer INSTANCE = new OnWriteCacheSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // Names the serial form with the full class path and declares two elements, both marked
        // not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache", INSTANCE, 2);
        serialDescriptor.addElement("readerId", false);
        serialDescriptor.addElement("sessionData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers()
    {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    @Override
    public KSerializer[] childSerializers()
    {
        // The array order must match the element indices: StringSerializer for readerId at 0 and
        // tt0.c for sessionData at 1.
        return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) tt0.c};
    }

    @Override
    public Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String readerId;
        byte[] sessionData;
        int seenFields;
        // When the decoder reports sequential decoding, both elements are read in index order and
        // the mask is set to 3 (bits 0 and 1) without checking.
        if(compositeDecoder.decodeSequentially())
        {
            readerId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            sessionData = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 1, tt0.c, null);
            seenFields = 3;
        } else {
            // Otherwise fields may arrive in any order or not at all. Each index seen sets its
            // bit, so a stream holding only sessionData gives mask 2, and any absent field stays
            // null.
            boolean reading = true;
            seenFields = 0;
            readerId = null;
            sessionData = null;

            while(reading)
            {
                // An index of -1 marks the end of the structure and stops the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index != -1)
                {
                    if(index != 0)
                    {
                        if(index == 1)
                        {
                            // The earlier value is passed in so that a repeated element can be
                            // combined with the one already read.
                            sessionData = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 1, tt0.c, sessionData);
                            seenFields |= 2;
                            continue;
                        }
                        // Any index other than 0, 1 or -1 is reported through
                        // ErrorReporter3.onUnknownIndex, and decoding returns null without calling
                        // endStructure.
                        ErrorReporter3.onUnknownIndex(index);
                        return null;
                    }
                    readerId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Hands the seen-field mask and both values, including any nulls, to the OnWriteCache
        // constructor with null as its last argument.
        return new SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache(seenFields, readerId, sessionData, null);
    }

    @Override
    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value)
    {
        SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache cache = (SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is left to the value's own write$Self method, placed between
        // beginStructure and endStructure.
        SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache.write$Self$lcr_data_models_release(cache, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
