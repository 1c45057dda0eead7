/*
 * Lists user authentication types: none, password, fingerprint and any.
 */
package com.squareup.cryptoattestation.attestation;

public enum AuthorizationList$UserAuthType {
    USER_AUTH_TYPE_NONE,
    PASSWORD,
    FINGERPRINT,
    USER_AUTH_TYPE_ANY;
}
