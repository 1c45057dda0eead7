/*
 * Turns an application id and Application into a ManagerFactory by building a new BootstrapHelper
 * on every create call and returning its manager factory.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.internal.BootstrapFactory
import com.squareup.sdk.mobilepayments.internal.ManagerFactory

/**
 * Bootstrap factory for creating the managers container.
 */
class MobilePaymentsSdkBootstrapFactory : BootstrapFactory {

  override fun create(applicationId: String, application: Application): ManagerFactory {
    return BootstrapHelper(application, applicationId).managerFactory
  }
}
