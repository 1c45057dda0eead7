/*
 * Parses ChallengeRequest messages from a coded input stream by handing the stream and extension
 * registry to the message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.squareup.protos.interpol.service.Service$ChallengeRequest;

public final class ChallengeRequestParser extends AbstractParser<Service$ChallengeRequest> {
    @Override
    public final Service$ChallengeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        // AbstractParser's parseFrom methods call this first and then check initialization.
        return new Service$ChallengeRequest(input, extensions, null);
    }
}
