package com.stripe.core.sqldelight.dagger

import android.content.Context

import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.sqldelight.DefaultDriverFactory
import com.stripe.sqldelight.DefaultRunDbOperation
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AndroidSqlDelightModule {
    /**
     * Both bindings are singletons built from the application context. The debug flag is passed
     * through unchanged to the operation runner.
     */
    @Provides
    @Singleton
    fun provideRunDbOperation(
        @ForApplication context: Context,
        @Debug isDebugBuild: Boolean
    ): RunDbOperation =
        DefaultRunDbOperation(context, isDebugBuild)

    @Provides
    @Singleton
    fun provideSqlDelightDriverFactory(
        @ForApplication context: Context
    ): DriverFactory = DefaultDriverFactory(context)
}
