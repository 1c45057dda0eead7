/*
 * Binds the SQLDelight helpers for Android into the Dagger graph: the database operation runner,
 * the database file context, the directory provider and the driver factory. The file context and
 * the driver factory are built from the application-scoped Context.
 */
package com.stripe.core.sqldelight.dagger

import android.content.Context

import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.sqldelight.DefaultDriverFactory
import com.stripe.sqldelight.DefaultRunDbOperation
import com.stripe.sqldelight.DefaultSqlDelightDatabaseFileContext
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseDirectoryProvider
import com.stripe.sqldelight.SqlDelightDatabaseFileContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AndroidSqlDelightModule {
    /**
     * The bindings are singletons; the debug flag is passed through unchanged to the operation
     * runner, and database files are found and deleted through the file context.
     */
    @Provides
    @Singleton
    fun provideRunDbOperation(
        @Debug isDebugBuild: Boolean
    ): RunDbOperation =
        DefaultRunDbOperation(isDebugBuild)

    /**
     * Scoped as a singleton, so the directory provider binding below also resolves to this same
     * instance.
     */
    @Provides
    @Singleton
    fun provideSqlDelightDatabaseFileContext(
        @ForApplication context: Context
    ): SqlDelightDatabaseFileContext = DefaultSqlDelightDatabaseFileContext(context)

    /**
     * This adds no new object: it exposes the singleton file context under the directory provider
     * type. That compiles only while SqlDelightDatabaseFileContext is a subtype of
     * SqlDelightDatabaseDirectoryProvider.
     */
    @Provides
    fun provideSqlDelightDatabaseDirectoryProvider(
        fileContext: SqlDelightDatabaseFileContext
    ): SqlDelightDatabaseDirectoryProvider = fileContext

    /**
     * One driver factory per graph, built on the application Context.
     */
    @Provides
    @Singleton
    fun provideSqlDelightDriverFactory(
        @ForApplication context: Context
    ): DriverFactory = DefaultDriverFactory(context)
}
