/*
 * Dagger module that provides one app-wide PaymentMethodSpecsLoader. The loader reads through the
 * ContentResolver on the app-scoped coroutine scope with the IO dispatcher, and logs through a
 * logger created for the loader class.
 */
package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver
import android.content.Context

import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.core.lpmuiplatform.getTtpPaymentMethodSpecsUri
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class SdkPaymentMethodSpecsModule {

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmName("providePaymentMethodSpecsLoader\$core_modules_lpmuiplatform")
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory,
            @ForApplication context: Context
        ): PaymentMethodSpecsLoader {
            return PaymentMethodSpecsLoader(
                getTtpPaymentMethodSpecsUri(context.packageName),
                appScope,
                io,
                contentResolver,
                loggerFactory.create(PaymentMethodSpecsLoader::class)
            )
        }
    }
}
