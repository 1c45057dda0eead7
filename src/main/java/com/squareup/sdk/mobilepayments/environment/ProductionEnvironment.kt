package com.squareup.sdk.mobilepayments.environment

/**
 * The environment used outside of sandbox mode; it relies on the defaults of [Environment].
 */
class ProductionEnvironment(override val applicationId: String) : Environment
