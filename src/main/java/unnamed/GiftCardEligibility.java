/*
 * Decides from the merchant's gift-card settings, the card brand, number and name whether a card
 * can be paid for as a gift card. The gift-card switch and the brand gate every case. When the
 * merchant takes neither third-party nor imported gift cards, or the number is missing, the card
 * name must match one of the configured gift-card names; otherwise the card passes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import com.squareup.util.Strings;

import kotlin.text.StringsKt;

import logcat.LogPriority;
import logcat.LogcatLogger;

import shadow.com.squareup.Card;

public final class GiftCardEligibility {
    public final GiftCardSettings config;

    public GiftCardEligibility(GiftCardSettings giftCardSettings) {
        this.config = giftCardSettings;
    }

    public final boolean canPayWithGiftCard(Card.Brand brand, String cardNumber, String cardName) {
        boolean missingNumber;
        boolean nameMatches = false;
        // A null or zero-length number counts as missing.
        if (cardNumber != null) {
            Charset charset = Strings.utf8;
            missingNumber = cardNumber.length() == 0;
        } else {
            missingNumber = true;
        }
        LogPriority logPriority = LogPriority.VERBOSE;
        LogcatLogger.Companion.isInstalled();
        GiftCardSettings giftCardSettings = this.config;
        // Only UNKNOWN and SQUARE_GIFT_CARD_V2 brands pass, and only while gift cards are enabled.
        if (!giftCardSettings.getCanUseGiftCards() || brand != Card.Brand.UNKNOWN && brand != Card.Brand.SQUARE_GIFT_CARD_V2) {
            return false;
        }
        // Example: a merchant with no third-party or imported gift cards lands here even when a
        // number is present, so a name match is still required.
        if ((!giftCardSettings.isThirdPartyGiftCardMerchant() && !giftCardSettings.getCanAcceptImportedThirdPartyGiftCards()) || missingNumber) {
            List<String> giftCardNames = giftCardSettings.getGiftCardNames();
            // A null or blank name, or an empty list of names, rejects the card.
            if (cardName == null || StringsKt.isBlank(cardName) || giftCardNames.isEmpty()) {
                LogPriority logPriority2 = LogPriority.VERBOSE;
                LogcatLogger.Companion.isInstalled();
                return false;
            } else if (!giftCardNames.isEmpty()) {
                Iterator<String> it = giftCardNames.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        LogPriority logPriority3 = LogPriority.VERBOSE;
                        LogcatLogger.Companion.isInstalled();
                        break;
                    } else if (StringsKt.equals(cardName, it.next(), true)) {
                        LogPriority logPriority4 = LogPriority.VERBOSE;
                        LogcatLogger.Companion.isInstalled();
                        nameMatches = true;
                        break;
                    }
                }
                return nameMatches;
            } else {
                LogPriority logPriority5 = LogPriority.VERBOSE;
                LogcatLogger.Companion.isInstalled();
                return false;
            }
        }
        // Reached only when third-party or imported gift cards are allowed and a number is
        // present, so no name check is made.
        return true;
    }
}
