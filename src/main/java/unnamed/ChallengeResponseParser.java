/*
 * Parses Interpol's Service$ChallengeResponse for protobuf's AbstractParser; the message's own
 * constructor reads the stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.squareup.protos.interpol.service.Service$ChallengeResponse;

public final class ChallengeResponseParser extends AbstractParser<Service$ChallengeResponse> {
    @Override
    public final Service$ChallengeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        // Being partial, no required-field check happens here; AbstractParser's parseFrom does
        // that after this returns.
        return new Service$ChallengeResponse(input, extensions, null);
    }
}
