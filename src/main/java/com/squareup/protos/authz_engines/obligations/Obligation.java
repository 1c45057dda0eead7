/*
 * Defines the wire enum of obligation kinds, each carrying a fixed integer wire value, and
 * converts between constants and those values in both directions. getValue returns the value
 * stored by the constructor. fromValue maps an integer back to its constant. ADAPTER handles
 * encoding and decoding through ObligationEnumAdapter. The values are sparse: 1 and 14 through 199
 * have no constant, for example.
 */
package com.squareup.protos.authz_engines.obligations;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ObligationEnumAdapter;

public enum Obligation implements WireEnum {
    OBLIGATION_UNSPECIFIED(0),
    ENROLL_SMS_2FA(2),
    CHALLENGE_SMS_2FA(3),
    CHALLENGE_EMAIL_2FA(4),
    CONTACT_CUSTOMER_SUPPORT(5),
    TWO_FACTOR_AUTH_ENROLLMENT(6),
    TERMS_OF_SERVICE_ATTESTATION(7),
    IDENTITY_VERIFICATION_USER_INPUT(8),
    IDENTITY_VERIFICATION_PENDING_APPROVAL(9),
    IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD(10),
    IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD_APPROVAL(11),
    IDENTITY_VERIFICATION_VERIFF_DOCUMENT_UPLOAD(12),
    REQUIRES_PAYMENTS_ACTIVATION(13),
    TWO_FACTOR_UPGRADE(200),
    TWO_FACTOR_ENROLL(201),
    SCA_CHALLENGE(202),
    DORMANT_RECOVERY(300),
    RISK_MAGIC_LINK(301),
    POS_APP_UPGRADE(400),
    PASSKEYS_PROMO(500);

    /**
     * Uses PROTO_2 syntax and OBLIGATION_UNSPECIFIED as the adapter's default constant.
     */
    public static final ProtoAdapter<Obligation> ADAPTER = new ObligationEnumAdapter(Obligation.class, Syntax.PROTO_2, OBLIGATION_UNSPECIFIED);
    private final int value;

    private Obligation(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any integer without a constant, such as 1, 14 or 203, so callers must
     * handle null. The values 0 and 300 through 500 are tested one by one first. Then the dense
     * run 2–13 is switched on, and the 200–202 block falls into a nested switch under its default
     * case.
     */
    public static Obligation fromValue(int i) {
        // Zero maps to the unspecified constant, matching the adapter's default.
        if (i == 0) {
            return OBLIGATION_UNSPECIFIED;
        }
        if (i == 400) {
            return POS_APP_UPGRADE;
        }
        if (i == 500) {
            return PASSKEYS_PROMO;
        }
        if (i == 300) {
            return DORMANT_RECOVERY;
        }
        if (i == 301) {
            return RISK_MAGIC_LINK;
        }
        switch (i) {
            case 2:
                return ENROLL_SMS_2FA;
            case 3:
                return CHALLENGE_SMS_2FA;
            case 4:
                return CHALLENGE_EMAIL_2FA;
            case 5:
                return CONTACT_CUSTOMER_SUPPORT;
            case 6:
                return TWO_FACTOR_AUTH_ENROLLMENT;
            case 7:
                return TERMS_OF_SERVICE_ATTESTATION;
            case 8:
                return IDENTITY_VERIFICATION_USER_INPUT;
            case 9:
                return IDENTITY_VERIFICATION_PENDING_APPROVAL;
            case 10:
                return IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD;
            case 11:
                return IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD_APPROVAL;
            case 12:
                return IDENTITY_VERIFICATION_VERIFF_DOCUMENT_UPLOAD;
            case 13:
                return REQUIRES_PAYMENTS_ACTIVATION;
            default:
                // Reached for every value outside 2–13 that the earlier checks missed; only 200,
                // 201 and 202 resolve here.
                switch (i) {
                    case 200:
                        return TWO_FACTOR_UPGRADE;
                    case 201:
                        return TWO_FACTOR_ENROLL;
                    case 202:
                        return SCA_CHALLENGE;
                    default:
                        return null;
                }
        }
    }
}
