/*
 * Maps wire numbers to RefreshKeyRequest.CompatibilityTest constants for the enum adapter.
 */
package com.squareup.protos.hieroglyph;

public final class CompatibilityTestLookup {
    /**
     * Numbers 1 through 10 each map to one constant; for example, 3 gives KEY_GENERATION and 10
     * gives HMAC_KEY_SIGNING.
     */
    public static RefreshKeyRequest.CompatibilityTest fromValue(int i) {
        switch (i) {
            case 1:
                return RefreshKeyRequest.CompatibilityTest.OS_VERSION;
            case 2:
                return RefreshKeyRequest.CompatibilityTest.PHONE_MODEL;
            case 3:
                return RefreshKeyRequest.CompatibilityTest.KEY_GENERATION;
            case 4:
                return RefreshKeyRequest.CompatibilityTest.KEYMASTER_VERSION;
            case 5:
                return RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_NO_MIN_MAC;
            case 6:
                return RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_WITH_MIN_MAC;
            case 7:
                return RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_NO_MIN_MAC;
            case 8:
                return RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_WITH_MIN_MAC;
            case 9:
                return RefreshKeyRequest.CompatibilityTest.AES_KEY_ENCRYPTION;
            case 10:
                return RefreshKeyRequest.CompatibilityTest.HMAC_KEY_SIGNING;
            // Any other number, including 0, negatives and values above 10, returns null rather
            // than throwing, so callers must handle a null result.
            default:
                return null;
        }
    }
}
