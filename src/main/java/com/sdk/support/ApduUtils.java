/*
 * Static helpers for APDU handling: an in-place XOR over the byte positions picked by a bit mask,
 * and a check of a response's error for missing content.
 */
package com.sdk.support;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public abstract class ApduUtils {

    /* XORs every byte whose index bit is set in the target mask. */
    public static void applyMask(byte[] abInput, byte bSourceMask, long lTargetMask) {
        for(int i = 0; i < abInput.length; ++i) {
            // Example: target mask 0b101 with source mask 0x0F flips the low four bits of bytes 0
            // and 2 only.
            if((lTargetMask & (1L << i)) != 0) {
                abInput[i] ^= bSourceMask;
            }
        }
    }

    public static boolean hasMissingContent(ApduResponse apduResponse) {
        ApduError apduError = apduResponse.getError();
        // A response without an error is treated as having its content.
        return apduError != null && apduError.isContentMissing();
    }
}
