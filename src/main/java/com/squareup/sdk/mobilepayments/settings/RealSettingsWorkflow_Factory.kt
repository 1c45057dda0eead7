/*
 * Builds RealSettingsWorkflow from nine providers covering version, login status, readers,
 * environment, analytics, consent and compliance version. The create method only stores the
 * providers. The get method resolves all nine and passes them to newInstance, which invokes the
 * constructor with the same positional argument order. Because the order is positional, adding,
 * removing or reordering a RealSettingsWorkflow constructor parameter means changing create, get
 * and newInstance together.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.Cardreaders

/**
 * The primary constructor is private, so instances of this factory come only from create.
 */
internal class RealSettingsWorkflow_Factory private constructor(
    private val productVersionName: Provider<String>,
    private val authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
    private val readerManager: Provider<ReaderManager>,
    private val cardreaders: Provider<Cardreaders>,
    private val environment: Provider<Environment>,
    private val analytics: Provider<MobilePaymentsSdkAnalytics>,
    private val consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
    private val consentRequestModal: Provider<ConsentRequestModal>,
    private val securityComplianceVersionProvider: Provider<SecurityComplianceVersionProvider>
) : Factory<RealSettingsWorkflow> {
    /**
     * Resolves every provider on each call and never caches, so each get yields a fresh workflow.
     */
    override fun get(): RealSettingsWorkflow = newInstance(
        productVersionName.get(),
        authHolder.get(),
        readerManager.get(),
        cardreaders.get(),
        environment.get(),
        analytics.get(),
        consentStatus.get(),
        consentRequestModal.get(),
        securityComplianceVersionProvider.get()
    )

    companion object {
        // Wraps the providers without calling them, so no dependency is resolved until get runs.
        @JvmStatic
        fun create(
            productVersionName: Provider<String>,
            authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
            readerManager: Provider<ReaderManager>,
            cardreaders: Provider<Cardreaders>,
            environment: Provider<Environment>,
            analytics: Provider<MobilePaymentsSdkAnalytics>,
            consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
            consentRequestModal: Provider<ConsentRequestModal>,
            securityComplianceVersionProvider: Provider<SecurityComplianceVersionProvider>
        ): RealSettingsWorkflow_Factory = RealSettingsWorkflow_Factory(
            productVersionName, authHolder, readerManager, cardreaders, environment, analytics,
      consentStatus, consentRequestModal, securityComplianceVersionProvider
        )

        // Direct construction path that needs no providers. The get method also uses it.
        @JvmStatic
        fun newInstance(
            productVersionName: String,
            authHolder: MobilePaymentsSdkLoggedInStatusProvider,
            readerManager: ReaderManager,
            cardreaders: Cardreaders,
            environment: Environment,
            analytics: MobilePaymentsSdkAnalytics,
            consentStatus: MobilePaymentsSdkStatefulConsentStatus,
            consentRequestModal: ConsentRequestModal,
            securityComplianceVersionProvider: SecurityComplianceVersionProvider
        ): RealSettingsWorkflow = RealSettingsWorkflow(productVersionName, authHolder, readerManager,
      cardreaders, environment, analytics, consentStatus, consentRequestModal,
      securityComplianceVersionProvider)
    }
}
