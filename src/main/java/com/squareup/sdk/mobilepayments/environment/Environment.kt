package com.squareup.sdk.mobilepayments.environment

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import unnamed.Cardreaders
import unnamed.RelayPair

/**
 * Allows for implementation swaps of the external components of the SDK depending on where it is initialized:
 * - [SandboxEnvironment] is used in sandbox mode and provides a [MockReaderProvider] when one is available.
 * - [ProductionEnvironment] is used everywhere in non-sandbox mode.
 */
internal interface Environment {
    /**
     * The application id provided by the merchant integrating with this SDK.
     */
    val applicationId: String

    /**
     * Simple class name without the trailing "Environment" (11 characters).
     * @suppress
     */
    val name: String
        get() = javaClass.simpleName.dropLast(11)

    /**
     * Cardreaders: all services related to reader interaction
     */
    fun provideCardreaders(): Cardreaders? = null

    /**
     * [RelayPair]: used for the timing of the tap / swipe
     */
    fun provideSwipeBus(): RelayPair? = null

    /**
     * Defaults to null. ProductionEnvironment overrides none of these providers, so each one
     * returns null there.
     */
    fun provideOfflineStorage(): OfflineStorage? = null

    /**
     * Nullable so that an environment can omit this component. SandboxEnvironment returns a
     * non-null monitor with fixed states.
     */
    fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor? = null

    /**
     * Overrides may narrow the return type to non-null, as SandboxEnvironment does for this
     * provider and the others.
     */
    fun provideAccountStatusInfoService(): AccountStatusInfoService? = null

    fun provideUploadCoordinator(): UploadCoordinator? = null

    /**
     * If the environment is in sandbox mode
     */
    val isSandbox: Boolean
        get() = false

    /**
     * If the environment is using a fake implementation
     */
    val isFakeMode: Boolean
        get() = false
}
