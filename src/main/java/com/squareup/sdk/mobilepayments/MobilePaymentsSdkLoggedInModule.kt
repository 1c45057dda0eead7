/*
 * Provides per-user storage for the logged-in graph: a private SharedPreferences file named from
 * the user ID, a PreferenceSettingsStore that wraps it, and a data directory named from the
 * merchant token. The merchant token and location ID arrive nullable and are made mandatory here,
 * so building these bindings requires a logged-in account.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import java.io.File
import unnamed.DirectoryUtils
import unnamed.PreferenceSettingsStore

@Module
object MobilePaymentsSdkLoggedInModule {
    /**
     * Returns the user preferences store.
     */
    @JvmStatic
    fun getUserPreferences(app: Application, userId: String): SharedPreferences =
        app.getSharedPreferences("$userId-preferences", MODE_PRIVATE)

    @Provides
    fun provideRx2UserPreferences(
        sharedPreferences: SharedPreferences
    ): PreferenceSettingsStore = PreferenceSettingsStore(sharedPreferences)

    /**
     * The user ID selects the file through getUserPreferences, so each user gets a separate store.
     * For user ID "u1" the file is "u1-preferences", opened in MODE_PRIVATE.
     */
    @Provides
    fun provideUserPreferences(
        app: Application,
        userId: @JvmSuppressWildcards String
    ): SharedPreferences = getUserPreferences(app, userId)

    /**
     * Rejects a blank token with IllegalArgumentException. Otherwise it returns
     * dataDirectory/merchant-<token> (token "M1" gives merchant-M1), after passing the directory
     * to DirectoryUtils.ensureDirectoryExists.
     */
    @Provides
    fun provideUserDataDirectory(
        dataDirectory: File,
        merchantToken: String
    ): File {
        require(!merchantToken.isBlank()) { "The userId cannot be blank." }
        return File(dataDirectory, "merchant-$merchantToken")
            .also(DirectoryUtils::ensureDirectoryExists)
    }

    /**
     * Throws IllegalArgumentException when the nullable token from provideMaybeMerchantToken is
     * null, which happens when the last status was not LoggedIn.
     */
    @Provides
    fun provideMerchantToken(
        merchantToken: String?
    ): String = requireNotNull(merchantToken)

    /**
     * Applies the same requirement to the location ID from provideMaybeLocationId.
     */
    @Provides
    fun provideLocationId(
        locationId: String?
    ): String = requireNotNull(locationId)
}
