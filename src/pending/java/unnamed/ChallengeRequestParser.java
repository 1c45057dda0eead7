package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.squareup.protos.interpol.service.Service$ChallengeRequest;

public final class ChallengeRequestParser extends ProtoMessageParser {
    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        // Builds the message straight from input. Its constructor may throw
        // InvalidProtocolBufferException on malformed data.
        return new Service$ChallengeRequest(input, extensions, null);
    }
}
