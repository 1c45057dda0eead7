/*
 * Builds four lookup tables that turn an enum constant's ordinal into a small positive case
 * number, so that a switch over these card brand and issuer bank enums can branch on a plain int.
 * Each table is an int array sized to its enum's constant count and filled once in the static
 * initializer. Slots that are never assigned stay 0, and 0 matches no case number in any table.
 * Each assignment sits in its own try block, so a constant missing from the loaded enum is skipped
 * and the remaining entries still load.
 */
package unnamed;

import com.squareup.cardreader.CardBrand;
import com.squareup.cardreader.CardIssuerBank;

import shadow.com.squareup.Card;

public abstract class CardTypeSwitchMaps {
    /**
     * Indexed by CardBrand.ordinal(). It holds 1 for BRAND_UNKNOWN through 16 for
     * SQUARE_CAPITAL_CARD, in the order assigned below.
     */
    public static final int[] $SwitchMap$com$squareup$cardreader$CardBrand;
    /**
     * Indexed by CardIssuerBank.ordinal(). It holds 1 to 4 for BANK_UNKNOWN, BANK_AFTER_PAY,
     * BANK_CASH_APP and BANK_SQUARE.
     */
    public static final int[] $SwitchMap$com$squareup$cardreader$CardIssuerBank;
    /**
     * Indexed by the shadow Card.IssuerBank ordinal. It uses the same 1 to 4 numbering for
     * UNKNOWN, AFTER_PAY, CASH_APP and SQUARE, so matching issuer constants share a case number
     * across both issuer tables.
     */
    public static final int[] $SwitchMap$shadow$com$squareup$Card$IssuerBank;
    /**
     * Indexed by the shadow Card.Brand ordinal. Here VISA is 1 and UNKNOWN is 16, so each named
     * brand's number is one lower than in the reader brand table, and the unknown entries differ
     * completely.
     */
    public static final int[] $SwitchMap$shadow$com$squareup$Card$Brand;

    static {
        // Sized from values() when the class initializes, so every ordinal of the loaded enum has
        // a slot.
        int[] brands = new int[CardBrand.values().length];
        // Reading a constant that the loaded enum lacks throws NoSuchFieldError. Swallowing it
        // leaves that slot at 0 and lets the later assignments run.
        try {
            // Example: if BRAND_UNKNOWN has ordinal 0, then brands[0] becomes 1, and a switch
            // reading brands[brand.ordinal()] goes to case 1.
            brands[CardBrand.BRAND_UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.VISA.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.MASTER_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.ALIPAY.ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.AMERICAN_EXPRESS.ordinal()] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.CASH_APP.ordinal()] = 6;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.DISCOVER.ordinal()] = 7;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.DISCOVER_DINERS.ordinal()] = 8;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.EBT.ordinal()] = 9;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.EFTPOS.ordinal()] = 10;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.FELICA.ordinal()] = 11;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.INTERAC.ordinal()] = 12;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.JCB.ordinal()] = 13;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.UNION_PAY.ordinal()] = 14;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.SQUARE_GIFT_CARD_V2.ordinal()] = 15;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            brands[CardBrand.SQUARE_CAPITAL_CARD.ordinal()] = 16;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        // Assigned to the final field only after every entry has been attempted.
        $SwitchMap$com$squareup$cardreader$CardBrand = brands;

        // The issuer bank table follows the same pattern with four entries.
        int[] issuerBanks = new int[CardIssuerBank.values().length];
        try {
            issuerBanks[CardIssuerBank.BANK_UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            issuerBanks[CardIssuerBank.BANK_AFTER_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            issuerBanks[CardIssuerBank.BANK_CASH_APP.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            issuerBanks[CardIssuerBank.BANK_SQUARE.ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        $SwitchMap$com$squareup$cardreader$CardIssuerBank = issuerBanks;

        // The shadow issuer numbers mirror the reader issuer table one for one.
        int[] shadowIssuerBanks = new int[Card.IssuerBank.values().length];
        try {
            shadowIssuerBanks[Card.IssuerBank.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowIssuerBanks[Card.IssuerBank.AFTER_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowIssuerBanks[Card.IssuerBank.CASH_APP.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowIssuerBanks[Card.IssuerBank.SQUARE.ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        $SwitchMap$shadow$com$squareup$Card$IssuerBank = shadowIssuerBanks;

        // The shadow brand table has sixteen entries, but its unknown constant is numbered last
        // instead of first.
        int[] shadowBrands = new int[Card.Brand.values().length];
        try {
            shadowBrands[Card.Brand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.MASTER_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.ALIPAY.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.AMERICAN_EXPRESS.ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.CASH_APP.ordinal()] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.DISCOVER.ordinal()] = 6;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.DISCOVER_DINERS.ordinal()] = 7;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.EBT.ordinal()] = 8;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.EFTPOS.ordinal()] = 9;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.FELICA.ordinal()] = 10;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.INTERAC.ordinal()] = 11;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.JCB.ordinal()] = 12;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.UNION_PAY.ordinal()] = 13;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.SQUARE_GIFT_CARD_V2.ordinal()] = 14;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            shadowBrands[Card.Brand.SQUARE_CAPITAL_CARD.ordinal()] = 15;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        // UNKNOWN takes 16 here, while the reader table gives BRAND_UNKNOWN 1. Code that switches
        // over both brand enums cannot assume the case numbers are equal.
        try {
            shadowBrands[Card.Brand.UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        $SwitchMap$shadow$com$squareup$Card$Brand = shadowBrands;
    }
}
