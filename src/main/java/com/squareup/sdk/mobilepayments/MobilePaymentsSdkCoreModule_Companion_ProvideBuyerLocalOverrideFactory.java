/*
 * Dagger factory that builds a LocaleProvider from four inputs: resources, the Android
 * Application, a Locale and a localized money formatter. get() resolves each dependency from its
 * own provider on every call. It then passes them to the core module companion's
 * provideBuyerLocalOverride. The static method also works without a factory instance and rejects a
 * null result.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;

import unnamed.LocaleProvider;
import unnamed.LocalizedMoneyFormatter;
import unnamed.ResourceManager;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory implements Factory<LocaleProvider> {
    /**
     * Resource manager dependency, resolved first on each get().
     */
    private final Provider<ResourceManager> resProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Injected Locale, passed through unchanged to the companion. How it is combined with the
     * other inputs is decided there.
     */
    private final Provider<Locale> localeProvider;

    private final Provider<LocalizedMoneyFormatter> moneyFormatterProvider;

    private MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory(
            Provider<ResourceManager> resProvider, Provider<Application> applicationProvider,
            Provider<Locale> localeProvider,
            Provider<LocalizedMoneyFormatter> moneyFormatterProvider) {
        this.resProvider = resProvider;
        this.applicationProvider = applicationProvider;
        this.localeProvider = localeProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    @Override
    public LocaleProvider get() {
        // Arguments are evaluated left to right, so the providers are queried in the order res,
        // application, locale, moneyFormatter. This matters only if any provider has side effects.
        return provideBuyerLocalOverride(resProvider.get(), applicationProvider.get(), localeProvider.get(), moneyFormatterProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory create(
            Provider<ResourceManager> resProvider, Provider<Application> applicationProvider,
            Provider<Locale> localeProvider,
            Provider<LocalizedMoneyFormatter> moneyFormatterProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory(resProvider, applicationProvider, localeProvider, moneyFormatterProvider);
    }

    public static LocaleProvider provideBuyerLocalOverride(ResourceManager res,
                                                           Application application, Locale locale, LocalizedMoneyFormatter moneyFormatter) {
        // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
        // no null LocaleProvider is ever injected.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideBuyerLocalOverride(res, application, locale, moneyFormatter));
    }
}
