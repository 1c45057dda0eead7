/*
 * Exposes the application Context's ContentResolver to the graph. The binding is unscoped, so it
 * is read from the ForApplication context on each injection.
 */
package com.stripe.stripeterminal.dagger

import android.content.ContentResolver
import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
object SdkContextModule {

    @Provides
    fun provideContentResolver(@ForApplication context: Context): ContentResolver =
        context.contentResolver
}
