/*
 * Wire message builder that creates a SwipeTranslationRequest from the data bytes set on it plus
 * any unknown fields the builder has gathered.
 */
package unnamed;

import com.squareup.protos.enigma.SwipeTranslationRequest;
import com.squareup.wire.Message;

import okio.ByteString;

public final class SwipeTranslationRequestBuilder extends Message.Builder<SwipeTranslationRequest, SwipeTranslationRequestBuilder> {
    public ByteString data;

    @Override
    public final SwipeTranslationRequest build() {
        return new SwipeTranslationRequest(this.data, this.buildUnknownFields());
    }
}
