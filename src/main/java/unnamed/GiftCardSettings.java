/*
 * A read-only view of gift card settings: accepted card names and three capability flags.
 */
package unnamed;

import java.util.List;

public interface GiftCardSettings {
    List getGiftCardNames();

    boolean getCanUseGiftCards();

    boolean getCanAcceptImportedThirdPartyGiftCards();

    boolean isThirdPartyGiftCardMerchant();
}
