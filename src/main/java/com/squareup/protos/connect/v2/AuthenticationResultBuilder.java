/*
 * Holds the chargeback liable party, its reason, the liability-shifted flag and the authentication
 * id as mutable fields. It passes them, with the collected unknown fields, to the
 * AuthenticationResult constructor.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class AuthenticationResultBuilder extends Message.Builder<AuthenticationResult, AuthenticationResultBuilder> {
    public AuthenticationResult.ChargebackLiableParty chargebackLiableParty;
    public AuthenticationResult.ChargebackLiablePartyReason chargebackLiablePartyReason;
    public Boolean liabilityShifted;
    public String authenticationId;

    @Override
    public final AuthenticationResult build() {
        return new AuthenticationResult(chargebackLiableParty, chargebackLiablePartyReason, liabilityShifted, authenticationId, buildUnknownFields());
    }
}
