/*
 * Wires firmware diagnostics into the Dagger graph: a repository, observer and handler for
 * firmware stack traces, and a repository, observer and handler for reader reset reasons. Each
 * observer receives its repository, the structured event logger, the app-scoped coroutine scope
 * and a lambda returning the active reader's serial number. The stack-trace observer also gets a
 * ClearStackTraceHandler backed by the BBPOS device controller wrapper. Repositories, observers
 * and message handlers are singletons built on the same app scope, so every injection site of a
 * given kind shares one instance.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.resetreason.DefaultResetReasonHandler
import com.stripe.firmware.resetreason.DefaultResetReasonObserver
import com.stripe.firmware.resetreason.DefaultResetReasonRepository
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.ClearStackTraceHandler
import com.stripe.firmware.stacktrace.DefaultFirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.DefaultFirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.DefaultHardFaultMessageHandler
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.BbposClearStackTraceHandler
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object FirmwareStackTraceModule {
    @Provides
    @Reusable
    fun provideClearStackTraceHandler(
        deviceInfoWrapper: DeviceControllerWrapper
    ): ClearStackTraceHandler {
        return BbposClearStackTraceHandler(deviceInfoWrapper)
    }

    /**
     * The serial-number lambda yields null whenever TerminalStatusManager has no active reader.
     */
    @Provides
    @Singleton
    fun provideFirmwareStackTraceObserver(
        @AppScope scope: CoroutineScope,
        firmwareStackTraceRepository: FirmwareStackTraceRepository,
        structuredEventLogger: StructuredEventLogger,
        terminalStatusManager: TerminalStatusManager,
        clearStackTraceHandler: ClearStackTraceHandler
    ): FirmwareStackTraceObserver {
        // The connected reader's serial number is passed as a lambda, so each read sees the current
        // reader rather than one fixed when the graph is built.
        return DefaultFirmwareStackTraceObserver(
            scope,
            firmwareStackTraceRepository,
            structuredEventLogger,
            { terminalStatusManager.activeReader?.serialNumber },
            clearStackTraceHandler
        )
    }

    /**
     * Singleton, so the stack-trace observer and any other injection site share this one
     * repository, built on the app-scoped CoroutineScope.
     */
    @Provides
    @Singleton
    fun provideFirmwareStackTraceRepository(
        @AppScope scope: CoroutineScope,
    ): FirmwareStackTraceRepository {
        return DefaultFirmwareStackTraceRepository(scope)
    }

    /**
     * The logger is created for the DefaultHardFaultMessageHandler class.
     */
    @Provides
    @Singleton
    fun provideHardFaultMessageHandler(
        loggerFactory: LoggerFactory
    ): HardFaultMessageHandler {
        return DefaultHardFaultMessageHandler(loggerFactory.create(DefaultHardFaultMessageHandler::class))
    }

    /**
     * The logger here is created for the ResetReasonHandler interface's class rather than for
     * DefaultResetReasonHandler.
     */
    @Provides
    @Singleton
    fun provideResetReasonHandler(
        loggerFactory: LoggerFactory
    ): ResetReasonHandler {
        return DefaultResetReasonHandler(loggerFactory.create(ResetReasonHandler::class))
    }

    /**
     * Unlike the stack-trace observer, this observer gets no clear handler; it takes only the
     * scope, repository, event logger and serial-number lambda.
     */
    @Provides
    @Singleton
    fun provideResetReasonObserver(
        @AppScope scope: CoroutineScope,
        resetReasonRepository: ResetReasonRepository,
        structuredEventLogger: StructuredEventLogger,
        terminalStatusManager: TerminalStatusManager
    ): ResetReasonObserver {
        return DefaultResetReasonObserver(
            scope,
            resetReasonRepository,
            structuredEventLogger,
            { terminalStatusManager.activeReader?.serialNumber }
        )
    }

    /**
     * Singleton, so the reset-reason observer and other injection sites share one repository on
     * the app scope.
     */
    @Provides
    @Singleton
    fun provideResetReasonRepository(
        @AppScope scope: CoroutineScope,
    ): ResetReasonRepository {
        return DefaultResetReasonRepository(scope)
    }
}
