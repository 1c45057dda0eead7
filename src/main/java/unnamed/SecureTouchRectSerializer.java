/*
 * kotlinx.serialization serializer for SecureTouchRect, a rectangle of four Int fields: left, top,
 * right and bottom. serialize writes a field only when it is non-zero or the encoder asks for
 * defaults. deserialize accepts the fields in any order and sets a missing one to 0, so both sides
 * treat 0 as the default. The shared descriptor fixes the element indices 0 to 3 that serialize,
 * deserialize and childSerializers all rely on.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SecureTouchRectSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor is built with it as its generated serializer, so the
     * descriptor and INSTANCE refer to each other.
     */
    public static final SecureTouchRectSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SecureTouchRectSerializer secureTouchRectSerializer = new SecureTouchRectSerializer();
        INSTANCE = secureTouchRectSerializer;
        // The descriptor has the given serial name and 4 elements. The addElement order sets the
        // indices, so left is 0, top 1, right 2 and bottom 3. The true argument marks each element
        // optional, meaning it may be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.securetouch.SecureTouchRect", secureTouchRectSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("left", true);
        pluginGeneratedSerialDescriptor.addElement("top", true);
        pluginGeneratedSerialDescriptor.addElement("right", true);
        pluginGeneratedSerialDescriptor.addElement("bottom", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One IntSerializer per element, in descriptor index order.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int presentMask;
        int decodeIntElement;
        int decodeIntElement2;
        int decodeIntElement3;
        int decodeIntElement4;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the decoder delivers every element in index order, so all four are
        // read directly and the presence mask is 15, with all four bits set.
        if (beginStructure.decodeSequentially()) {
            int decodeIntElement5 = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
            int decodeIntElement6 = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
            int decodeIntElement7 = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            presentMask = 15;
            decodeIntElement = decodeIntElement5;
            decodeIntElement4 = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
            decodeIntElement3 = decodeIntElement7;
            decodeIntElement2 = decodeIntElement6;
        } else {
            // Otherwise elements arrive in whatever order the input has them, and each read sets
            // its bit in mask: left 1, top 2, right 4, bottom 8. Example: input holding only top
            // and bottom gives mask 2 | 8 = 10.
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 to
                // 3, such as UNKNOWN_NAME, throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    left = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    top = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    right = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    bottom = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                }
            }
            decodeIntElement = left;
            decodeIntElement2 = top;
            decodeIntElement3 = right;
            decodeIntElement4 = bottom;
            presentMask = mask;
        }
        // Called once all elements are read and before the object is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        SecureTouchRect secureTouchRect = new SecureTouchRect();
        // A clear bit leaves the field at 0. With mask 10 from the example, left and right become
        // 0, while top and bottom take the decoded values.
        if ((presentMask & 1) == 0) {
            secureTouchRect.left = 0;
        } else {
            secureTouchRect.left = decodeIntElement;
        }
        if ((presentMask & 2) == 0) {
            secureTouchRect.top = 0;
        } else {
            secureTouchRect.top = decodeIntElement2;
        }
        if ((presentMask & 4) == 0) {
            secureTouchRect.right = 0;
        } else {
            secureTouchRect.right = decodeIntElement3;
        }
        if ((presentMask & 8) == 0) {
            secureTouchRect.bottom = 0;
        } else {
            secureTouchRect.bottom = decodeIntElement4;
        }
        return secureTouchRect;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Anything other than a SecureTouchRect fails here with ClassCastException.
        SecureTouchRect secureTouchRect = (SecureTouchRect) obj;
        int bottom = secureTouchRect.bottom;
        int right = secureTouchRect.right;
        int top = secureTouchRect.top;
        int left = secureTouchRect.left;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Because 0 is the default, a zero field is written only when shouldEncodeElementDefault
        // says so. A rect of 0, 5, 0, 7 normally writes just top and bottom, and deserialize turns
        // that back into the same rect.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || left != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, left);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || top != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, top);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || right != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, right);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || bottom != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 3, bottom);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this delegates to the interface's default
        // implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
