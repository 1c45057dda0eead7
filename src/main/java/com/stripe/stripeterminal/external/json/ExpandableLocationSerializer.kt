/*
 * Handles a location value that arrives either as a full object or as a bare string id. Decoding
 * inspects the raw JSON element to choose Expanded or Reference. Encoding writes back the matching
 * form. Both directions work only with the Json format.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ExpandableLocationSerializer : KSerializer<ExpandableLocation> {
    /**
     * Uses the contextual kind because the wire shape changes between an object and a string, so
     * no fixed element structure is declared.
     */
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("ExpandableLocation", SerialKind.CONTEXTUAL)

    override fun deserialize(decoder: Decoder): ExpandableLocation {
        // Reading the raw element and the Json instance needs a JsonDecoder, so any other format
        // fails here.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer can be used only with Json format")
        val jsonElement = jsonDecoder.decodeJsonElement()
        // Reusing the decoder's own Json instance keeps its configuration for the nested Location
        // decode.
        val json: Json = jsonDecoder.json
        return when {
            // For example, an object such as {"id":"abc",…} becomes Expanded, and the string "abc"
            // becomes Reference("abc").
            jsonElement is JsonObject -> ExpandableLocation.Expanded(json.decodeFromJsonElement(Location.serializer(), jsonElement))
            // Only quoted strings match here. Numbers, booleans and JSON null reach the else
            // branch and throw.
            jsonElement is JsonPrimitive && jsonElement.isString -> ExpandableLocation.Reference(jsonElement.content)
            else -> throw SerializationException("Unexpected JSON element: $jsonElement")
        }
    }

    override fun serialize(encoder: Encoder, value: ExpandableLocation) {
        // Expanded is encoded through Location's serializer as a JSON object, and Reference is
        // written as a bare string. These are the two shapes deserialize accepts.
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This serializer can be used only with Json format")
        when (value) {
            is ExpandableLocation.Expanded -> jsonEncoder.encodeJsonElement(jsonEncoder.json.encodeToJsonElement(Location.serializer(), value.location))
            is ExpandableLocation.Reference -> jsonEncoder.encodeString(value.id)
        }
    }
}
