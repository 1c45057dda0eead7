/*
 * Builds two lookup tables, indexed by enum ordinal, that turn CardreaderTmnPaymentType and
 * TmnMessage constants into small case numbers starting at 1, so code can branch on a dense int.
 * Both arrays are filled once during static initialization and are public, so callers must treat
 * them as read-only. An ordinal whose constant was never assigned keeps the default value 0, which
 * matches no listed case.
 */
package unnamed;

import com.squareup.cardreader.TmnMessage;
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType;

public abstract class CardreaderSwitchMaps {
    /**
     * Payment maps to 1, Refund to 2, CheckBalance to 3, Test to 4 and Miryo to 5; the ordinal of
     * any other payment type reads 0.
     */
    public static final int[] $SwitchMap$com$squareup$cdx$cardreaderpayments$tmn$CardreaderTmnPaymentType;
    public static final int[] $SwitchMap$com$squareup$cardreader$TmnMessage;

    static {
        // Sized from values(), so every ordinal of the enum has a slot, including constants not
        // listed below.
        int[] paymentTypeMapping = new int[CardreaderTmnPaymentType.values().length];
        // Each assignment sits in its own try. A constant that cannot be resolved at run time
        // throws NoSuchFieldError and leaves its slot at 0, and the rest of the table still fills
        // instead of class initialization failing.
        try { paymentTypeMapping[CardreaderTmnPaymentType.Payment.ordinal()] = 1; } catch (NoSuchFieldError ignored) {}
        try { paymentTypeMapping[CardreaderTmnPaymentType.Refund.ordinal()] = 2; } catch (NoSuchFieldError ignored) {}
        try { paymentTypeMapping[CardreaderTmnPaymentType.CheckBalance.ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
        try { paymentTypeMapping[CardreaderTmnPaymentType.Test.ordinal()] = 4; } catch (NoSuchFieldError ignored) {}
        try { paymentTypeMapping[CardreaderTmnPaymentType.Miryo.ordinal()] = 5; } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$squareup$cdx$cardreaderpayments$tmn$CardreaderTmnPaymentType = paymentTypeMapping;

        // Same scheme for TmnMessage: the 23 listed messages get 1 through 23 in listing order, so
        // TMN_MSG_WAITING gets 3 and TMN_MSG_COMPLETE_NORMAL_SETTLE gets 23.
        int[] messageMapping = new int[TmnMessage.values().length];
        try { messageMapping[TmnMessage.TMN_MSG_PROCESSING_TRANSACTION.ordinal()] = 1; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_ONLINE_PROCESSING.ordinal()] = 2; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_WAITING.ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE.ordinal()] = 4; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD.ordinal()] = 5; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_RETAP_WAITING.ordinal()] = 6; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_UNKNOWN_ERROR.ordinal()] = 7; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_WRITE_ERROR.ordinal()] = 8; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_INVALID_CARD.ordinal()] = 9; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_CANCEL.ordinal()] = 10; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_DIFFERENT_CARD.ordinal()] = 11; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_COMMON_ERROR.ordinal()] = 12; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT.ordinal()] = 13; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_EXPIRED_CARD.ordinal()] = 14; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE.ordinal()] = 15; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_WRONG_CARD_ERROR.ordinal()] = 16; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_POLLING_TIMEOUT.ordinal()] = 17; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS.ordinal()] = 18; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE.ordinal()] = 19; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN.ordinal()] = 20; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_READ_ERROR.ordinal()] = 21; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL.ordinal()] = 22; } catch (NoSuchFieldError ignored) {}
        try { messageMapping[TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE.ordinal()] = 23; } catch (NoSuchFieldError ignored) {}
        // Assigned only after every slot is written, so the static field never holds a partly
        // filled table.
        $SwitchMap$com$squareup$cardreader$TmnMessage = messageMapping;
    }
}
