/*
 * kotlinx.serialization serializer for FirmwareUpdateAssets, whose descriptor declares two
 * required elements: the asset list at index 0 and the tmsUpdateNeeded boolean at index 1. The
 * static block creates the single INSTANCE and the shared descriptor. When the decoder supports
 * sequential mode, decoding reads both elements in order. Otherwise it loops over the reported
 * indices and records each one seen in a bit mask, which goes to the FirmwareUpdateAssets
 * constructor. Encoding delegates element writing to the model class itself.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateAssets;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FirmwareUpdateAssetsSerializer
    implements GeneratedSerializer
{

    public static final FirmwareUpdateAssetsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers()
    {
        // Order follows the descriptor indices: first the list serializer from the first lazy in
        // FirmwareUpdateAssets.a, then the boolean serializer.
        return (new KSerializer[] {
            (KSerializer)FirmwareUpdateAssets.a[0].getValue(), BooleanSerializer.INSTANCE
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        // Used only to fail fast when decoder is null.
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy childSerializers[] = FirmwareUpdateAssets.a;
        List assets;
        boolean tmsUpdateNeeded;
        int seenMask;
        if (compositeDecoder.decodeSequentially())
        {
            assets = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
            tmsUpdateNeeded = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            // Sequential mode always reads both elements, so bits 1 and 2 are set: 1 | 2 = 3.
            seenMask = 3;
        } else
        {
            boolean reading = true;
            tmsUpdateNeeded = false;
            // Bit 1 marks assets and bit 2 marks tmsUpdateNeeded; input that holds only the
            // boolean ends with mask 2 and assets still null.
            seenMask = 0;
            assets = null;
            while (reading) 
            {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index)
                {
                default:
                    // Any index other than -1, 0 or 1 is reported; if that call returns, null is
                    // returned and endStructure is skipped.
                    ErrorReporter3.reportUnknownIndex(index);
                    return null;

                // -1 is the decoder's done signal, which ends the loop.
                case -1: 
                    reading = false;
                    break;

                case 0:
                    // The earlier assets value is offered as the previous value, so a repeated
                    // index 0 can build on it; on the first read it is null.
                    assets = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), assets);
                    seenMask |= 1;
                    break;

                case 1:
                    tmsUpdateNeeded = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new FirmwareUpdateAssets(seenMask, assets, tmsUpdateNeeded, null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        FirmwareUpdateAssets firmwareUpdateAssets = (FirmwareUpdateAssets)value;
        encoder.getClass();
        firmwareUpdateAssets.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element order written there has to agree with this descriptor, so that decoding
        // finds the right indices.
        FirmwareUpdateAssets.write$Self$lcr_data_models_release(firmwareUpdateAssets, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static 
    {
        FirmwareUpdateAssetsSerializer serializer = new FirmwareUpdateAssetsSerializer();
        INSTANCE = serializer;
        // Declares 2 elements, and addElement with false marks each one as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.FirmwareUpdateAssets", serializer, 2);
        serialDescriptor.addElement("assets", false);
        serialDescriptor.addElement("tmsUpdateNeeded", false);
        descriptor = serialDescriptor;
    }
}
