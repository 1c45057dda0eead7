/*
 * kotlinx.serialization serializer for UsbBackendOutput$WriteToHidReport, a structure with one
 * required byte-array element named hidData. Serializing hands the field writes to the class's
 * generated write$Self between beginStructure and endStructure. Deserializing reads the element
 * itself, either sequentially or by index, and passes a presence flag and the bytes to the
 * constructor. A single shared INSTANCE and descriptor are built in the static initializer.
 */
package unnamed;

import com.squareup.cardreader.UsbBackendOutput$WriteToHidReport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WriteToHidReportSerializer implements GeneratedSerializer {
    public static final WriteToHidReportSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 matches the descriptor's only element, hidData.
        return new KSerializer[]{(KSerializer) ByteArraySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor) serialDescriptor);
        int isFirstElement;
        int elementIndex;
        byte[] decodedHidData;
        // In sequential mode, element 0 is read directly and marked present.
        if (compositeDecoder.decodeSequentially()) {
            isFirstElement = 1;
            decodedHidData = (byte[]) compositeDecoder.decodeSerializableElement((SerialDescriptor) serialDescriptor, 0, ByteArraySerializer.INSTANCE, null);
        } else {
            isFirstElement = 0;
            decodedHidData = null;
            boolean decoding = true;
            while (decoding) {
                // Loops until the decoder returns -1. Each index 0 re-reads hidData, passing the
                // previous bytes as the old value.
                elementIndex = compositeDecoder.decodeElementIndex((SerialDescriptor) serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        // Any index other than 0 is reported through ErrorReporter3, and the
                        // method returns null.
                        ErrorReporter3.reportUnknownIndex(elementIndex);
                        return null;
                    }
                    isFirstElement = 1;
                    decodedHidData = (byte[]) compositeDecoder.decodeSerializableElement((SerialDescriptor) serialDescriptor, 0, ByteArraySerializer.INSTANCE, decodedHidData);
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure((SerialDescriptor) serialDescriptor);
        // The first argument is 1 when hidData was decoded, and 0 when it never appeared, in which
        // case the bytes are null.
        return new UsbBackendOutput$WriteToHidReport(isFirstElement, decodedHidData, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UsbBackendOutput$WriteToHidReport writeToHidReport = (UsbBackendOutput$WriteToHidReport) obj;
        encoder.getClass();
        writeToHidReport.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor) serialDescriptor);
        UsbBackendOutput$WriteToHidReport.write$Self$lcr_data_models_release(writeToHidReport, compositeEncoder, (SerialDescriptor) serialDescriptor);
        compositeEncoder.endStructure((SerialDescriptor) serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is created first because the descriptor takes this serializer as the source of
        // its child serializers. The element count of 1 must match childSerializers.
        WriteToHidReportSerializer serializer = new WriteToHidReportSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.UsbBackendOutput.WriteToHidReport", serializer, 1);
        // false marks hidData as a required element.
        descriptor2.addElement("hidData", false);
        descriptor = descriptor2;
    }
}
