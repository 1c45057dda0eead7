/*
 * Declares a marker annotation that is kept at runtime, so reflection can read it.
 */
package com.stripe.jvmcore.dagger

@Retention(AnnotationRetention.RUNTIME)
annotation class IsCotsIncluded
