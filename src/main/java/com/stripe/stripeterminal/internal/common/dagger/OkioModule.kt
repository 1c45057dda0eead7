/*
 * Binds Okio's FileSystem to FileSystem.SYSTEM, the host's real file system, unscoped.
 */
package com.stripe.stripeterminal.internal.common.dagger

import dagger.Module
import dagger.Provides
import okio.FileSystem

@Module
class OkioModule {
    @Provides
    fun provideOkioFileSystem(): FileSystem = FileSystem.SYSTEM
}
