/*
 * Builds three static lookup tables that turn enum constants into small case numbers for switch
 * statements: reader types, link types and card brands. Each table is an int array sized to its
 * enum's constant count and indexed by a constant's ordinal, holding 1, 2, 3 and so on in the
 * order listed, while any constant not listed keeps 0. The tables are filled once, when the class
 * is initialized.
 */
package unnamed;

import com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType;
import com.squareup.protos.logging.events.swipe_experience.SignalFound$ReaderType;

import shadow.com.squareup.Card;

public abstract class CardBrandSwitchMaps {
    /**
     * This array is sized as the field is initialized, before the static block runs; the other two
     * are allocated inside the block, so each table exists before its first entry is written.
     */
    public static final int[] $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$ReaderType = new int[SignalFound$ReaderType.values().length];
    public static final int[] $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$LinkType;
    public static final int[] $SwitchMap$shadow$com$squareup$Card$Brand;

    static {
        // Each assignment sits in its own try, so a constant missing from the enum at run time,
        // which surfaces as NoSuchFieldError, leaves just that slot at 0 while the remaining
        // entries are still filled.
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$ReaderType[SignalFound$ReaderType.GEN2_READER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$ReaderType[SignalFound$ReaderType.O1_READER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$ReaderType[SignalFound$ReaderType.R4_READER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$LinkType = new int[SignalFound$LinkType.values().length];
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$LinkType[SignalFound$LinkType.GEN2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$LinkType[SignalFound$LinkType.O1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$LinkType[SignalFound$LinkType.R4_SLOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$squareup$protos$logging$events$swipe_experience$SignalFound$LinkType[SignalFound$LinkType.R4_FAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shadow$com$squareup$Card$Brand = new int[Card.Brand.values().length];
        try {
            // Example: VISA maps to 1 and UNKNOWN to 9, while a brand not listed here reads 0 and
            // so matches no numbered case.
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.MASTER_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.DISCOVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.DISCOVER_DINERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.AMERICAN_EXPRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.JCB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.UNION_PAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.SQUARE_GIFT_CARD_V2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$shadow$com$squareup$Card$Brand[Card.Brand.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
