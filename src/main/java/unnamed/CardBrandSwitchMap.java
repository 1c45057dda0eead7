/*
 * Builds, once at class initialization, a lookup table from Card.Brand ordinals to the numbers 1
 * through 15 for fifteen listed brands, so code can switch on a brand by its table entry. The
 * array has one slot per brand constant, and any brand not listed keeps the value 0.
 */
package unnamed;

import shadow.com.squareup.Card;

public abstract class CardBrandSwitchMap {
    public static final int[] $SwitchMap$shadow$com$squareup$Card$Brand;

    static {
        int[] is = new int[Card.Brand.values().length];
        // Each assignment sits in its own try, so a constant missing from Card.Brand at run time
        // raises NoSuchFieldError only for that line; the other slots are still filled and the
        // missing one stays 0. For example, VISA's slot holds 1 and CASH_APP's holds 5.
        try {
            is[Card.Brand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.MASTER_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.ALIPAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.AMERICAN_EXPRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.CASH_APP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.DISCOVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.DISCOVER_DINERS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.EBT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.EFTPOS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.FELICA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.INTERAC.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.JCB.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.UNION_PAY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.SQUARE_GIFT_CARD_V2.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[Card.Brand.SQUARE_CAPITAL_CARD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shadow$com$squareup$Card$Brand = is;
    }
}
