/*
 * Creates a Context whose configuration copies the given context's configuration with only the
 * locale replaced, plus money formatters bound to it. Resources, the shorter money formatter and
 * the per-unit formatter are built on first access; the default formatter is built at once. Both
 * money formatters share moneyCache and localeContext.
 */
package com.squareup.locale;

import android.content.Context;
import android.content.res.Configuration;

import com.squareup.money.MoneyLocaleFormatter;
import com.squareup.money.MoneyTextFormatter;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.FactoryProvider;
import unnamed.LocaleHelper;
import unnamed.LocalizedMoneyFormatter;

public final class LocaleOverrideFactory {
    public final Locale locale;
    public final MoneyTextFormatter moneyCache;
    public final FactoryProvider localeContext;
    public final Context overrideContext;
    public final Lazy resources;
    public final LocalizedMoneyFormatter moneyFormatter;
    public final Lazy shortMoneyFormatter;
    public final Lazy perUnitFormatter;

    public LocaleOverrideFactory(Context context, Locale locale) {
        // Fails fast with NullPointerException if either argument is null.
        context.getClass();
        locale.getClass();
        this.locale = locale;
        this.moneyCache = new MoneyTextFormatter();
        this.localeContext = new FactoryProvider((byte) 3, this);
        // Works on a copy, so the caller's context keeps its own configuration and locale.
        Configuration overrideConfiguration = new Configuration(context.getResources().getConfiguration());
        overrideConfiguration.setLocale(locale);
        this.overrideContext = context.createConfigurationContext(overrideConfiguration);
        this.resources = LazyKt.lazy(() -> this.overrideContext.getResources());
        this.moneyFormatter = new LocalizedMoneyFormatter(this.localeContext, this.moneyCache, MoneyLocaleFormatter.Mode.DEFAULT);
        this.shortMoneyFormatter = LazyKt.lazy(() -> new LocalizedMoneyFormatter(this.localeContext, this.moneyCache, MoneyLocaleFormatter.Mode.SHORTER));
        new LocaleHelper(locale);
        this.perUnitFormatter = LazyKt.lazy(new PerUnitFormatterInitializer(this));
    }
}
