/*
 * Tells Dagger to supply RealReaderManager wherever a ReaderManager is injected.
 */
package com.squareup.sdk.mobilepayments.cardreader

import dagger.Binds
import dagger.Module

@Module
internal interface RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f {
  @Binds
  fun bindReaderManager(real: RealReaderManager): ReaderManager
}
