/*
 * Dagger module that wires the SDK's own implementations into logging and crash-reporting
 * dependencies. Two abstract bindings map SDK classes onto logger interfaces, and one of them is
 * contributed into a set of crash metadata loggers. The companion provides adapters and fixed
 * values. The logged-in and country-code adapters read through to the injected providers on each
 * call instead of capturing a value once.
 */
package com.squareup.sdk.mobilepayments.logging

import android.os.SystemClock
import com.squareup.CountryCode
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkActivityNames
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import unnamed.BleEventLogger
import unnamed.CountryCodeProvider
import unnamed.CrashMetadataLogger
import unnamed.CrashReportingCountryCodeProvider
import unnamed.EmptyStringProvider
import unnamed.AccessibilityPiiSetting
import unnamed.MoreThanPosLoggedInStatusProvider

@Module
internal abstract class LoggingModule {

  /**
   * Contributed into a set, so this logger sits alongside any other crash metadata loggers bound
   * the same way.
   */
  @IntoSet
  @Binds
  abstract fun bindCrashMetadataClient(additionalCrashLogger: MobilePaymentsSdkAdditionalCrashLogger): CrashMetadataLogger

  @Binds
  abstract fun provideCardreaderLogger(cardreadersEventLogger: MobilePaymentsSdkCardreadersEventLogger): BleEventLogger

  companion object {

    @Provides
    fun provideOnboardRedirectPath(): AccessibilityPiiSetting<String> {
      return EmptyStringProvider()
    }

    @Provides
    fun provideMoreThanPosLoggedInStatusProvider(loggedInStatusProvider: MobilePaymentsSdkLoggedInStatusProvider): MoreThanPosLoggedInStatusProvider {
      return object : MoreThanPosLoggedInStatusProvider {
        /**
         * Evaluated on every read, so a login or logout after injection is reflected.
         */
        override val isLoggedIn: Boolean
          get() = loggedInStatusProvider.lastLoggedInStatus().isLoggedIn
      }
    }

    @Provides
    fun provideCrashReportingCountryCodeProvider(merchantCountryCodeProvider: CountryCodeProvider): CrashReportingCountryCodeProvider {
      return object : CrashReportingCountryCodeProvider {
        override fun getCountryCode(): CountryCode {
          return merchantCountryCodeProvider.countryCode
        }
      }
    }

    @Provides
    fun provideStartUptime(): Long {
      // Uptime at the moment of provision. The method has no scope annotation, so each injection
      // gets its own reading.
      return SystemClock.uptimeMillis()
    }

    @Provides
    fun provideViewHierarchy(): String? {
      return null
    }

    @Provides
    @MobilePaymentsSdkActivityNames
    fun provideMobilePaymentsSdkActivityNames() =
      listOf(MobilePaymentsSdkPaymentActivity::class.java.name)
  }
}
