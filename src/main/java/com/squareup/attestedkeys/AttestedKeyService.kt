/*
 * Defines the exception thrown when the attested key service is not ready or not available.
 */
package com.squareup.attestedkeys

class ServiceNotAvailable : RuntimeException("Attested Key Service is not ready or is not available.")
