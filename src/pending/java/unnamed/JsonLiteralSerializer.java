/*
 * Reads and writes JSON literal values: deserialize accepts only a JsonLiteral element, and
 * serialize chooses which encoder call to make by testing the literal's text in a fixed order.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("kotlinx.serialization.json.JsonLiteral", ByteKind.KIND_9);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement element = ArrayConverter.toJsonDecoder(decoder).i();
        if (element instanceof JsonLiteral) {
            return (JsonLiteral) element;
        }
        // Any element that is not a literal is reported with its Kotlin class and its text, using
        // position -1.
        KClass elementClass = Reflection.getOrCreateKotlinClass(element.getClass());
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected JSON element, expected JsonLiteral, had ");
        sb.append(elementClass);
        throw EmptySerializerArray.decodingException(sb.toString(), element.toString(), -1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonLiteral literal = (JsonLiteral) obj;
        String content = literal.content;
        ArrayConverter.checkEncoder(encoder);
        // Literals flagged isString are written as strings before any number test, so a string
        // holding 42 is never turned into a number.
        if (literal.isString) {
            encoder.encodeString(content);
            return;
        }
        // A literal that carries its own descriptor is written through encodeInline with that
        // descriptor, still as text.
        SerialDescriptor descriptor = literal.descriptor;
        if (descriptor != null) {
            encoder.encodeInline(descriptor).encodeString(content);
            return;
        }
        // Long is tried first, so text such as 42 becomes encodeLong(42) and never reaches the
        // double or boolean tests.
        Number longValue = StringsKt.toLongOrNull(content);
        if (longValue != null) {
            encoder.encodeLong(longValue.longValue());
            return;
        }
        UnsignedLong unsignedValue = kotlin.text.e.g(content);
        if (unsignedValue != null) {
            // A non-null UnsignedLong result is written as its raw long through the inline
            // UnsignedLongSerializer descriptor.
            long value = unsignedValue.value;
            encoder.encodeInline(UnsignedLongSerializer.descriptor).encodeLong(value);
            return;
        }
        Number doubleValue = NumberParsing.toDoubleOrNull(content);
        if (doubleValue != null) {
            encoder.encodeDouble(doubleValue.doubleValue());
            return;
        }
        // toBooleanStrictOrNull accepts only exactly true or false, so True falls through to the
        // plain string fallback.
        Boolean booleanValue = StringsKt.toBooleanStrictOrNull(content);
        if (booleanValue != null) {
            encoder.encodeBoolean(booleanValue);
            return;
        }
        encoder.encodeString(content);
    }
}
