/*
 * Formats Money as text in a locale that is looked up at format time, by delegating to a
 * MoneyTextFormatter with a fixed mode.
 */
package unnamed;

import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleFormatter;
import com.squareup.money.MoneyTextFormatter;
import com.squareup.protos.common.Money;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LocalizedMoneyFormatter implements MoneyFormatter {
    public final Provider localeProvider;
    public final MoneyTextFormatter formatter;
    public final MoneyLocaleFormatter.Mode mode;

    /**
     * Adapts the locale function through ProviderFactory5 and uses the DEFAULT mode.
     */
    public LocalizedMoneyFormatter(Function0 localeFunction, MoneyTextFormatter formatter) {
        this((Provider) new ProviderFactory5(localeFunction, (byte) 1), formatter, MoneyLocaleFormatter.Mode.DEFAULT);
    }

    public LocalizedMoneyFormatter(Provider provider, MoneyTextFormatter formatter, MoneyLocaleFormatter.Mode mode) {
        (provider).getClass();
        (formatter).getClass();
        (mode).getClass();
        // The getClass calls above throw NullPointerException on any null argument before a field
        // is set.
        this.localeProvider = provider;
        this.formatter = formatter;
        this.mode = mode;
    }

    public final String format(Money value) {
        // The locale is fetched from the provider on each call rather than stored, so every call
        // uses whatever the provider returns at that moment.
        Locale locale = (Locale)this.localeProvider.get();
        MoneyLocaleFormatter.Mode mode = this.mode;
        return this.formatter.format(value, locale, mode);
    }
}
