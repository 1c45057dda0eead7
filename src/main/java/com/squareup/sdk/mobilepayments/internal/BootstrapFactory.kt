/*
 * Builds the SDK's manager factory from an application id and the Android application.
 */
package com.squareup.sdk.mobilepayments.internal

import android.app.Application

interface BootstrapFactory {
    fun create(applicationId: String, application: Application): ManagerFactory
}
