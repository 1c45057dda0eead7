/*
 * Holds ValidateSessionRequest's four fields as public mutable slots. build() passes them, along
 * with the unknown fields the base builder collected, to the message constructor.
 */
package unnamed;

import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.protos.client.flipper.ValidateSessionRequest;
import com.squareup.protos.common.signing.SigningData;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of ValidateSessionRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class ValidateSessionRequestBuilder extends Message.Builder<ValidateSessionRequest, ValidateSessionRequestBuilder> {
    /**
     * A field never set stays null and reaches the constructor as null.
     */
    public ByteString session_request;
    public ByteString ms_frame;
    public SealedTicket ticket;
    public SigningData signing_data_;

    @Override
    public ValidateSessionRequest build() {
        // The argument order must match the constructor's: session_request, ms_frame, ticket,
        // signing_data_, then unknown fields.
        return new ValidateSessionRequest(this.session_request, this.ms_frame, this.ticket, this.signing_data_, buildUnknownFields());
    }
}
