/*
 * Converts ApiError to and from the shape of its inner error alone. InnerError's serializer reads
 * or writes the whole value, and this object only wraps or unwraps it.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.serialization.InnerError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ApiErrorSerializer : KSerializer<ApiError> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ApiError") {
        element("error", InnerError.serializer().descriptor, emptyList())
    }

    override fun deserialize(decoder: Decoder): ApiError {
        // Decodes the current value as an InnerError, with no surrounding object, and then wraps
        // it. Errors from InnerError's serializer pass through unchanged.
        val innerError = InnerError.serializer().deserialize(decoder)
        return ApiError(innerError)
    }

    override fun serialize(encoder: Encoder, value: ApiError) {
        // Writes only the inner error. This mirrors deserialize, so output from this method can be
        // read back by it.
        InnerError.serializer().serialize(encoder, value.error)
    }
}
