package com.squareup.lando.service.challenge;

import com.google.protobuf.Internal;

/**
 * Platform's value map: its one member is the map's own, findValueByNumber (Platform.forNumber).
 */
public final class ChallengeRequestKey implements Internal.EnumLiteMap<Challenge$ChallengeRequest.Platform> {
    @Override
    public Challenge$ChallengeRequest.Platform findValueByNumber(int number) {
        return Challenge$ChallengeRequest.Platform.forNumber(number);
    }
}
