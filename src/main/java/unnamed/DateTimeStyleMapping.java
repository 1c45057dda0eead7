/*
 * Builds two static lookup tables, one for TimeStyle and one for DateStyle, that turn an enum
 * constant's ordinal into a fixed case number: FULL 1, LONG 2, MEDIUM 3, SHORT 4, UNDEFINED 5.
 * Code that switches on these numbers keeps working if the enum constants are reordered, because
 * only the slot index moves. A slot that is never assigned keeps Java's default 0.
 */
package unnamed;

import com.facebook.hermes.intl.IPlatformDateTimeFormatter;

/**
 * Ordinal lookup tables for switching over Hermes date and time styles.
 */
public abstract class DateTimeStyleMapping {
    /**
     * Sized from values().length, so every ordinal of the TimeStyle enum loaded at run time has a
     * slot.
     */
    public static final int[] $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$TimeStyle = new int[IPlatformDateTimeFormatter.TimeStyle.values().length];
    public static final int[] $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle;

    static {
        // Each assignment has its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError for that entry alone; the catch skips it and the remaining entries are
        // still filled.
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$TimeStyle[IPlatformDateTimeFormatter.TimeStyle.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$TimeStyle[IPlatformDateTimeFormatter.TimeStyle.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$TimeStyle[IPlatformDateTimeFormatter.TimeStyle.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$TimeStyle[IPlatformDateTimeFormatter.TimeStyle.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$TimeStyle[IPlatformDateTimeFormatter.TimeStyle.UNDEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Assigned here inside the static block, after the TimeStyle entries, and exactly once, as
        // its final modifier requires.
        $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle = new int[IPlatformDateTimeFormatter.DateStyle.values().length];
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle[IPlatformDateTimeFormatter.DateStyle.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle[IPlatformDateTimeFormatter.DateStyle.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle[IPlatformDateTimeFormatter.DateStyle.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle[IPlatformDateTimeFormatter.DateStyle.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformDateTimeFormatter$DateStyle[IPlatformDateTimeFormatter.DateStyle.UNDEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
