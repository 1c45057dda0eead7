package com.squareup.lando.service.challenge;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ChallengeRequest's parser: reads the fields into a builder (its readFrom) and builds the
 * message. Written from its callers (the message's PARSER, parseFrom and getParserForType).
 */
public final class ChallengeRequestParser extends AbstractParser<Challenge$ChallengeRequest> {
    @Override
    public Challenge$ChallengeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        // readFrom passes a malformed input's InvalidProtocolBufferException on as it is.
        ChallengeRequestBuilder builder = Challenge$ChallengeRequest.newBuilder();
        builder.readFrom(input, extensions);
        return builder.buildPartial();
    }
}
