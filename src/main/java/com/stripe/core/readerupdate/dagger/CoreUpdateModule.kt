/*
 * Supplies the reader update installer and update manager to the Dagger graph, one shared instance
 * of each. The installer gets the injected coroutine dispatcher, an applicator that turns an
 * update package into a flow of progress statuses, an ingester that turns an update summary into
 * an update package, and a logger created for the UpdateInstaller class.
 */
package com.stripe.core.readerupdate.dagger

import com.stripe.core.readerupdate.ProgressStatus
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateInstallerImpl
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.core.readerupdate.UpdatePackage
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.core.updater.Applicator
import com.stripe.core.updater.Ingester
import com.stripe.logging.terminal.log.LoggerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Module
object CoreUpdateModule {

    @Provides
    @Singleton
    fun provideUpdateInstaller(
        dispatcher: CoroutineDispatcher,
        bbposApplicator: Applicator<UpdatePackage, Flow<ProgressStatus>>,
        armadaIngester: Ingester<UpdateSummary, UpdatePackage>,
        loggerFactory: LoggerFactory
    ): UpdateInstaller {
        // The arguments are passed by position, so their order must follow the UpdateInstallerImpl
        // constructor.
        return UpdateInstallerImpl(
            dispatcher,
            bbposApplicator,
            armadaIngester,
            loggerFactory.create(UpdateInstaller::class)
        )
    }

    @Provides
    @Singleton
    fun provideUpdateManager(): UpdateManager {
        // UpdateManager needs no dependencies here, and the singleton scope gives every consumer
        // the same instance.
        return UpdateManager()
    }
}
