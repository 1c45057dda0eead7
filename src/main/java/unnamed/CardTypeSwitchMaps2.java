/*
 * Builds lookup tables that turn an enum constant's ordinal into a small 1-based case number, so a
 * switch can index an int array instead of relying on the enum's declaration order. Each table is
 * sized to the enum's current constant count. Any entry that is never assigned stays 0, which
 * matches no case and so falls to a switch's default. Only the CrHceCardType and HceCardType
 * tables are published as static fields, and both are filled once in the static initializer when
 * the class first loads.
 */
package unnamed;

import com.squareup.cardreader.HceCardType;
import com.squareup.cardreader.lcr.CrHceCardType;
import com.squareup.cardreader.lcr.CrHceResult;
import com.squareup.cardreader.lcr.CrHceSessionResult;

public abstract class CardTypeSwitchMaps2
{
    /**
     * Indexed by CrHceCardType ordinal: NOT_USED maps to 1, SIMPLE_SETUP to 2, NDEF to 3, and any
     * other constant to 0.
     */
    public static final int[] $SwitchMap$com$squareup$cardreader$lcr$CrHceCardType;
    /**
     * Uses the same numbering for HceCardType: NOT_USED 1, SIMPLE_SETUP 2, NDEF 3, anything else
     * 0.
     */
    public static final int[] $SwitchMap$com$squareup$cardreader$HceCardType;

    static
    {
        int[] crCardTypes = new int[CrHceCardType.values().length];
        // Each assignment sits in its own try, so a constant absent from the enum at run time
        // (NoSuchFieldError) leaves only that slot at 0 while the other constants still get their
        // numbers.
        try
        {
            crCardTypes[CrHceCardType.CR_HCE_CARD_TYPE_NOT_USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            crCardTypes[CrHceCardType.CR_HCE_CARD_TYPE_SIMPLE_SETUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            crCardTypes[CrHceCardType.CR_HCE_CARD_TYPE_NDEF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Session results are numbered 1 to 6 in the order listed, so TIMEOUT becomes 4 and
        // UNKNOWN_ERROR becomes 6.
        int[] sessionResults = new int[CrHceSessionResult.values().length];
        try
        {
            sessionResults[CrHceSessionResult.CR_HCE_SESSION_RESULT_UNUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            sessionResults[CrHceSessionResult.CR_HCE_SESSION_RESULT_SUCCESSFUL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            sessionResults[CrHceSessionResult.CR_HCE_SESSION_RESULT_PARTIAL_READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try
        {
            sessionResults[CrHceSessionResult.CR_HCE_SESSION_RESULT_TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try
        {
            sessionResults[CrHceSessionResult.CR_HCE_SESSION_RESULT_UNSUCCESSFUL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try
        {
            sessionResults[CrHceSessionResult.CR_HCE_SESSION_RESULT_UNKNOWN_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Result codes are numbered 1 to 10, from SUCCESS first to UNKNOWN_ERROR last.
        int[] results = new int[CrHceResult.values().length];
        try
        {
            results[CrHceResult.CR_HCE_RESULT_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_INVALID_PARAMETER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_NOT_INITIALIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_ALREADY_INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_NOT_TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_ALREADY_TERMINATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_SESSION_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_CALL_UNEXPECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_NOT_SUPPORTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try
        {
            results[CrHceResult.CR_HCE_RESULT_UNKNOWN_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The static final field is set inside the static initializer, so it becomes visible to
        // other code only after class initialization has finished.
        $SwitchMap$com$squareup$cardreader$lcr$CrHceCardType = crCardTypes;
        int[] hceCardTypes = new int[HceCardType.values().length];
        try
        {
            hceCardTypes[HceCardType.HCE_CARD_TYPE_NOT_USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            hceCardTypes[HceCardType.HCE_CARD_TYPE_SIMPLE_SETUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            hceCardTypes[HceCardType.HCE_CARD_TYPE_NDEF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$cardreader$HceCardType = hceCardTypes;
    }
}
