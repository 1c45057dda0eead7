/*
 * Reads and writes a four-element keypad structure with kotlinx.serialization: a key-coordinates
 * map, an orientation, and two ints for screen height and width. One descriptor, built when the
 * class loads, fixes the element names and their indices 0 to 3, and both encoding and decoding
 * rely on those indices. The first two elements use serializers held in the lazy array g on d,
 * resolved when used, and the two ints use IntSerializer. Decoding records which elements arrived
 * in a bitmask, which is passed to d's constructor along with the values.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchApplicationEvent$SecureTouchKeypadActive$Orientation;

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

public final class SecureTouchRegularKeypadActiveSerializer implements GeneratedSerializer {
    public static final SecureTouchRegularKeypadActiveSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor receives this
        // serializer when it is created.
        SecureTouchRegularKeypadActiveSerializer secureTouchRegularKeypadActiveSerializer = new SecureTouchRegularKeypadActiveSerializer();
        INSTANCE = secureTouchRegularKeypadActiveSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchRegularKeypadActive", secureTouchRegularKeypadActiveSerializer, 4);
        // Elements are added in index order and none is optional, so encoding always writes all
        // four. These indices must match the ones used below.
        pluginGeneratedSerialDescriptor.addElement("keyCoordinates", false);
        pluginGeneratedSerialDescriptor.addElement("orientation", false);
        pluginGeneratedSerialDescriptor.addElement("screenHeight", false);
        pluginGeneratedSerialDescriptor.addElement("screenWidth", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = com.squareup.securetouch.d.g;
        // The array order must match the element indices: the map serializer at 0, the orientation
        // serializer at 1, then the two ints at 2 and 3.
        Lazy keyCoordinatesLazy = lazyArr[0];
        Object value = keyCoordinatesLazy.getValue();
        Lazy orientationLazy = lazyArr[1];
        return new KSerializer[]{(KSerializer) value, (KSerializer) orientationLazy.getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        Map map;
        SecureTouchApplicationEvent$SecureTouchKeypadActive$Orientation orientation;
        int screenWidth;
        int screenHeight;
        int seenMask;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        lazyArr = com.squareup.securetouch.d.g;
        // In sequential mode the decoder supplies every element in index order, so all four are
        // read directly and the mask is set to 15, with all four bits on.
        if (beginStructure.decodeSequentially()) {
            map = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) ((KSerializer) lazyArr[0].getValue()), null);
            orientation = (SecureTouchApplicationEvent$SecureTouchKeypadActive$Orientation) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) ((KSerializer) lazyArr[1].getValue()), null);
            screenHeight = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            screenWidth = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
            seenMask = 15;
        } else {
            Map decodedMap = null;
            SecureTouchApplicationEvent$SecureTouchKeypadActive$Orientation decodedOrientation = null;
            boolean reading = true;
            int decodedHeight = 0;
            int decodedWidth = 0;
            int mask = 0;
            // Otherwise elements may arrive in any order or be missing. decodeElementIndex returns
            // -1 when the structure is finished, and each index sets its own bit: 0 sets 1, 1 sets
            // 2, 2 sets 4 and 3 sets 8.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed back in, so if the element appears again it is
                    // decoded with the previous result available.
                    decodedMap = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) ((KSerializer) lazyArr[0].getValue()), decodedMap);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedOrientation = (SecureTouchApplicationEvent$SecureTouchKeypadActive$Orientation) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) ((KSerializer) lazyArr[1].getValue()), decodedOrientation);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedHeight = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                } else if (decodeElementIndex != 3) {
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    decodedWidth = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                }
            }
            // Example: input holding only orientation and screenWidth gives mask 2 | 8 = 10, while
            // the map stays null and screenHeight stays 0.
            map = decodedMap;
            orientation = decodedOrientation;
            screenWidth = decodedWidth;
            screenHeight = decodedHeight;
            seenMask = mask;
        }
        // endStructure closes the structure opened above and runs on both paths before the object
        // is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Height is passed before width, matching element indices 2 and 3.
        return new com.squareup.securetouch.d(seenMask, map, orientation, screenHeight, screenWidth);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] lazyArr;
        com.squareup.securetouch.d value = (com.squareup.securetouch.d) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        lazyArr = com.squareup.securetouch.d.g;
        // All four fields are written in index order with the same child serializers the decoder
        // uses, with c, d, e and f going to elements 0 to 3.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (SerializationStrategy) ((KSerializer) lazyArr[0].getValue()), value.c);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (SerializationStrategy) ((KSerializer) lazyArr[1].getValue()), value.d);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.e);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 3, value.f);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
