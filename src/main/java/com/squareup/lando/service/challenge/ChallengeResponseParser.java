package com.squareup.lando.service.challenge;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import unnamed.ChallengeResponseBuilder;

/**
 * ChallengeResponse's parser: reads the fields into a builder (its readFields) and builds the
 * message. Written from its callers (the message's PARSER, parseFrom and getParserForType).
 */
public final class ChallengeResponseParser extends AbstractParser<Challenge$ChallengeResponse> {
    @Override
    public Challenge$ChallengeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        ChallengeResponseBuilder builder = Challenge$ChallengeResponse.newBuilder();
        try {
            builder.readFields(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
