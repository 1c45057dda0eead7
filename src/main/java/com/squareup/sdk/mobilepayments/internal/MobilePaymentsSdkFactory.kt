/*
 * Holds the process-wide manager factory. initialize must run once on the main thread: it records
 * whether the application id marks a sandbox environment, then builds the factory through a
 * bootstrap class loaded by name at runtime. getSdkFactory returns that factory and throws until
 * initialize has succeeded. Both fields are volatile, so other threads see the values written on
 * the main thread.
 */
package com.squareup.sdk.mobilepayments.internal

import android.app.Application
import android.os.Looper

object MobilePaymentsSdkFactory {

    @Volatile
    var isSandboxEnvironment = false
        private set

    @Volatile
    private var sdkFactory: ManagerFactory? =
        null

    private const val SANDBOX_ENVIRONMENT_PREFIX =
        "sandbox-"

    fun initialize(
        applicationId: String,
        sdkApplication: Application
    ) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            error("Must be called from the main thread.")
            return
        }
        // A second call throws, leaving the first factory and the sandbox flag unchanged.
        if (sdkFactory != null) {
            error("Should not call initialize Mobile Payments SDK twice!")
            return
        }
        // For example, an id of "sandbox-abc" sets the flag to true, while any id without that
        // exact prefix sets it to false.
        isSandboxEnvironment =
            applicationId.startsWith(SANDBOX_ENVIRONMENT_PREFIX)
        sdkFactory = loadAppBootstrapFactory(sdkApplication).create(
            applicationId,
            sdkApplication
        )
    }

    fun getSdkFactory(): ManagerFactory {
        // Copied to a local so the null check and the return use the same read of the volatile
        // field.
        val factory = sdkFactory
        if (factory != null) {
            return factory
        }
        error("Must call MobilePaymentsSdk#initialize first.")
    }

    private fun loadAppBootstrapFactory(application: Application): BootstrapFactory {
        val classLoader = application.classLoader
        return if (classLoader == null) {
            error("Couldn't find class loader")
        } else try {
            // Any failure here, including a failed cast to BootstrapFactory, is rethrown with the
            // class loader in the message.
            classLoader.loadClass("com.squareup.sdk.mobilepayments.MobilePaymentsSdkBootstrapFactory")
                .newInstance() as BootstrapFactory
        } catch (e: Exception) {
            throw IllegalStateException("Can't load MPSDK classes. Classloader: $classLoader", e)
        }
    }
}
