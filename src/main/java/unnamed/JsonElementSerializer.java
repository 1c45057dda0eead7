/*
 * Encodes and decodes kotlinx JSON trees of any shape. Decoding asks the JSON decoder for one
 * whole element. Encoding picks the serializer for the element's concrete kind and hands the
 * element to the encoder. The shared descriptor is taken from the library's own element
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer implements KSerializer {
	@Override
	public final Object deserialize(Decoder decoder) {
		return JsonElementSerializersKt.asJsonDecoder(decoder).decodeJsonElement();
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		JsonElement element = (JsonElement) value;
		// The returned encoder is unused; the call serves only as a check and throws when the
		// format is not JSON.
		JsonElementSerializersKt.asJsonEncoder(encoder);
		if (element instanceof JsonPrimitive) {
			encoder.encodeSerializableValue(JsonPrimitive.Companion.serializer(), (JsonPrimitive) element);
		} else if (element instanceof JsonObject) {
			encoder.encodeSerializableValue(JsonObject.Companion.serializer(), (JsonObject) element);
		} else if (element instanceof JsonArray) {
			encoder.encodeSerializableValue(JsonArray.Companion.serializer(), (JsonArray) element);
		} else {
			// Reached only for an element that is a primitive, an object or an array.
			Unreachable.noWhenBranchMatched();
		}
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	public final static SerialDescriptor DESCRIPTOR = JsonElement.Companion.serializer().getDescriptor();

	public final static JsonElementSerializer INSTANCE = new JsonElementSerializer();
}
