/*
 * Converts `SecureTouchAccessibilityKeypadActive` to and from kotlinx.serialization formats as
 * four required elements: keyCoordinates (a map), orientation, screenHeight and screenWidth, at
 * indices 0 to 3. The map and orientation serializers come from the class's own lazily built
 * `childSerializers` array, at slots 0 and 1. The two ints use `IntSerializer`. Decoding collects
 * the values plus a bit mask of elements read and passes them to the event's constructor. Encoding
 * always writes all four elements in index order, with no default skipping.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchAccessibilityKeypadActive;
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.Orientation;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SecureTouchAccessibilityKeypadActiveSerializer implements GeneratedSerializer {

    public static final SecureTouchAccessibilityKeypadActiveSerializer INSTANCE = new SecureTouchAccessibilityKeypadActiveSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // `getValue` resolves each `Lazy` entry, so the map and orientation serializers are built
        // on first use. Only slots 0 and 1 of the array are read here.
        Lazy[] childSerializers = SecureTouchAccessibilityKeypadActive.childSerializers;
        return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), (KSerializer)childSerializers[1].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] childSerializers = SecureTouchAccessibilityKeypadActive.childSerializers;
        Orientation orientation;
        Map keyCoordinates;
        int screenWidth;
        int screenHeight;
        // Bit mask of the elements that were read
        int seen;
        // On the sequential path all four elements arrive in order, so the mask is binary 1111,
        // that is 15. Note that index 2 is screenHeight and index 3 is screenWidth.
        if (composite.decodeSequentially()) {
            keyCoordinates = (Map) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            orientation = (Orientation) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            screenHeight = composite.decodeIntElement(desc, 2);
            screenWidth = composite.decodeIntElement(desc, 3);
            seen = 15;
        } else {
            boolean reading = true;
            // Ints start at 0 and references at null. A missing element keeps that value, and its
            // mask bit stays clear.
            screenWidth = 0;
            screenHeight = 0;
            seen = 0;
            orientation = null;
            keyCoordinates = null;
            // Reads elements in whatever order the format gives until -1 is returned. For example,
            // reading only orientation and screenWidth yields a mask of 2 | 8 = 10.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous map is passed as the old value, so a repeated key lets the
                        // map serializer see what was already decoded.
                        keyCoordinates = (Map) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), keyCoordinates);
                        seen |= 1;
                        break;
                    case 1:
                        orientation = (Orientation) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) childSerializers[1].getValue(), orientation);
                        seen |= 2;
                        break;
                    case 2:
                        screenHeight = composite.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        screenWidth = composite.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    // Any index outside 0..3 is reported through
                    // `ErrorReporter3.reportUnknownElementIndex`, and the method returns null.
                    default:
                        ErrorReporter3.reportUnknownElementIndex(index);
                        return null;
                }
            }
        }

        composite.endStructure(desc);
        // Constructor order is mask, then keyCoordinates, orientation, screenHeight and
        // screenWidth, matching the element indices.
        return new SecureTouchAccessibilityKeypadActive(seen, keyCoordinates, orientation, screenHeight, screenWidth);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SecureTouchAccessibilityKeypadActive event = (SecureTouchAccessibilityKeypadActive)value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] childSerializers = SecureTouchAccessibilityKeypadActive.childSerializers;
        // The same lazily resolved serializers as decoding are used, so both directions agree on
        // the map and orientation formats.
        composite.encodeSerializableElement(desc, 0, (SerializationStrategy) childSerializers[0].getValue(), event.keyCoordinates);
        composite.encodeSerializableElement(desc, 1, (SerializationStrategy) childSerializers[1].getValue(), event.orientation);
        // Height goes to index 2 and width to index 3. Swapping them would silently exchange the
        // values on a round trip.
        composite.encodeIntElement(desc, 2, event.screenHeight);
        composite.encodeIntElement(desc, 3, event.screenWidth);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Four elements, each added with false, so all are required. The count must stay in step
        // with the indices used above.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchAccessibilityKeypadActive", INSTANCE, 4);
        serialDescriptor.addElement("keyCoordinates", false);
        serialDescriptor.addElement("orientation", false);
        serialDescriptor.addElement("screenHeight", false);
        serialDescriptor.addElement("screenWidth", false);
        descriptor = serialDescriptor;
    }
}
