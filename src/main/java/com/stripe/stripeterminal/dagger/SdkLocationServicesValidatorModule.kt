/*
 * Looks up the platform LocationManager and builds the SDK's location services validator from it
 * and the build values.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.stripeterminal.SdkLocationServicesValidator
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Provides the validator that introspects the status of location services on the device.
 */
@Module
@Suppress("unused")
class SdkLocationServicesValidatorModule {
    /**
     * getSystemService can return null, so this binding is nullable and the validator receives
     * null when the service is unavailable. Reusable lets Dagger cache an instance without
     * guaranteeing that only one exists.
     */
    @Reusable
    @Provides
    fun provideLocationManager(@ForApplication context: Context): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    @Reusable
    @Provides
    fun provideTerminalLocationServicesValidator(
        locationManager: LocationManager?,
        buildValues: BuildValues
    ): LocationServicesValidator = SdkLocationServicesValidator(locationManager, buildValues)
}
