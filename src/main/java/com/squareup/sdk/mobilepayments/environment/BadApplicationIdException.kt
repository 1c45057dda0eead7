package com.squareup.sdk.mobilepayments.environment

/**
 * Exception thrown when an [Environment] cannot be initialized for the given application id.
 */
class BadApplicationIdException constructor(applicationId: String) :
    IllegalStateException("Environment cannot be initialized for unrecognized application id $applicationId.")
