/*
 * Chooses the environment and the endpoint from the form of the application ID: a production
 * prefix, a sandbox prefix, or a 22-character legacy ID treated as production. Any other ID throws
 * BadApplicationIdException. Both factory methods use the same order of checks. The resolver tells
 * production from sandbox by comparing the endpoint's identity with the two known instances.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.environment.BadApplicationIdException
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.environment.ProductionEnvironment
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import unnamed.EnvironmentConfig
import unnamed.PointerSupport
import unnamed.SandboxEnvironmentConfig
import unnamed.UrlSource

open class BaseEnvironmentModule {

  internal open fun createEnvironment(
    applicationId: String,
    application: Application
  ): Environment {

    return when {
      applicationId.startsWith(PRODUCTION_PREFIX) -> ProductionEnvironment(applicationId)
      applicationId.startsWith(SANDBOX_PREFIX) -> SandboxEnvironment(applicationId, application)
      // The prefixes are checked first, so "sandbox-" plus 14 more characters is sandbox even
      // though it also matches the legacy pattern.
      applicationId.isLegacyApplicationId() -> ProductionEnvironment(applicationId)
      else -> throw BadApplicationIdException(applicationId)
    }
  }

  open fun createSquareEndpoint(applicationId: String): UrlSource {
    return when {
      applicationId.startsWith(PRODUCTION_PREFIX) -> PointerSupport.INSTANCE
      applicationId.startsWith(SANDBOX_PREFIX) -> SandboxEnvironmentConfig.defaultInstance
      applicationId.isLegacyApplicationId() -> PointerSupport.INSTANCE
      else -> throw BadApplicationIdException(applicationId)
    }
  }

  fun createSquareEndpointEnvironmentResolver(
    applicationId: String
  ): EnvironmentConfig {
    return object : EnvironmentConfig {
      /**
       * The endpoint is computed once per resolver, so all three getters see the same instance.
       */
      private val endpoint: UrlSource = createSquareEndpoint(applicationId)
      override fun getEndpoint(): UrlSource = endpoint
      /**
       * If an override returns any other UrlSource, both identity checks are false.
       */
      override fun isProduction(): Boolean = endpoint === PointerSupport.INSTANCE
      override fun isSandbox(): Boolean = endpoint === SandboxEnvironmentConfig.defaultInstance
    }
  }

  companion object {
    const val PRODUCTION_PREFIX = "sq0idp-"
    const val SANDBOX_PREFIX = "sandbox-"

    fun String.isLegacyApplicationId() = LEGACY_APP_ID_PATTERN.matches(this)

    private val LEGACY_APP_ID_PATTERN = Regex("^[A-Za-z0-9_-]{22}$")
  }
}
