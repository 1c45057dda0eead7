/*
 * Exposes the application Context, its files directory and that directory's absolute path under
 * the @ForApplication qualifier.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class ContextModule(context: Context) {

    /**
     * Only applicationContext is stored; the Context passed in is not kept, so an Activity or
     * Service handed to the constructor is not retained by the module.
     */
    private val context = context.applicationContext

    @ForApplication
    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }

    /**
     * Unscoped, so filesDir is read again on each request.
     */
    @ForApplication
    @Provides
    fun provideFilesDirectory(): File =
        context.filesDir

    @ForApplication
    @Provides
    fun provideAppDataAbsolutePath(
        @ForApplication filesDirectory: File
    ): String {
        return filesDirectory.absolutePath
    }
}
