package com.lorlatec.validator;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import org.jetbrains.annotations.Nullable;

/**
 * Whether a data object's value has the length its format allows (EMV Book 3, Annex A); tags it does not know pass.
 */
public final class TagValidator {
    public boolean isValid(@Nullable Tlv tlv) {
        if (tlv == null || tlv.getContent() == null) {
            return false;
        }
        int length = tlv.getContent().length;
        switch (tlv.getTag()) {
            case "94":
                // Application File Locator: entries of four bytes
                return length >= 4 && length <= 252 && length % 4 == 0;
            case "82":
            case "9F36":
                return length == 2;
            case "9F26":
                return length == 8;
            case "9F27":
                return length == 1;
            case "5F24":
                return length == 3;
            case "57":
                return length <= 19;
            case "5A":
                return length <= 10;
            default:
                return true;
        }
    }
}
