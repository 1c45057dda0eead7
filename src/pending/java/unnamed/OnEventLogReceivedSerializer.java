package unnamed;

import com.squareup.cardreader.EventLogFeatureOutput;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OnEventLogReceivedSerializer implements GeneratedSerializer {

    public static final OnEventLogReceivedSerializer INSTANCE = new OnEventLogReceivedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EventLogFeatureOutput.OnEventLogReceived", INSTANCE, 4);
        serialDescriptor.addElement("timestamp", false);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("sourceCode", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{TimestampSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = OnEventLogReceivedSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        long timestamp;
        int event;
        int sourceCode;
        String message;
        int seenMask;
        if (compositeDecoder.decodeSequentially()) {
            timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            event = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            sourceCode = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            message = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            seenMask = 0xF;
        }
        else {
            timestamp = 0L;
            event = 0;
            sourceCode = 0;
            message = null;
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        event = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        sourceCode = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    }
                    default: {
                        ErrorReporter3.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new EventLogFeatureOutput.OnEventLogReceived(seenMask, timestamp, event, sourceCode, message, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OnEventLogReceivedSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventLogFeatureOutput.OnEventLogReceived received = (EventLogFeatureOutput.OnEventLogReceived) value;
        PluginGeneratedSerialDescriptor serialDescriptor = OnEventLogReceivedSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        EventLogFeatureOutput.OnEventLogReceived.write$Self$lcr_data_models_release(received, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
