/*
 * Wire message builder for SwipeTranslationResponse whose only settable field is a ByteString
 * payload.
 */
package unnamed;

import com.squareup.protos.enigma.SwipeTranslationResponse;
import com.squareup.wire.Message;

import okio.ByteString;

public final class SwipeTranslationResponseBuilder extends Message.Builder<SwipeTranslationResponse, SwipeTranslationResponseBuilder> {
    public ByteString payload;

    @Override // com.squareup.wire.Message.Builder
    public final SwipeTranslationResponse build() {
        // An unset payload is passed as null, and the unknown fields kept by the builder are
        // attached to the response.
        return new SwipeTranslationResponse(this.payload, buildUnknownFields());
    }
}
