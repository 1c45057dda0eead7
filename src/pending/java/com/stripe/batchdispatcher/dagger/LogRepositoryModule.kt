/*
 * Binds the singleton LogRepository as a DefaultLogRepository built from the database driver
 * factory, the monitor log system, the log writer and the RunDbOperation helper. Every SqlDelight
 * collector receives this one instance, so all log record types share a single repository.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LogRepositoryModule {
    @Singleton
    @Provides
    fun provideLogRepository(
        driverFactory: DriverFactory,
        monitorLogSystem: MonitorLogSystem,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
    ): LogRepository {
        return DefaultLogRepository(driverFactory, monitorLogSystem, logWriter, runDbOperation)
    }
}
