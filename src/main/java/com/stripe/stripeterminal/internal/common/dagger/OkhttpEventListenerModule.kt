/*
 * Supplies the OkHttp EventListener.Factory bound under @OkHttpEventListenerFactory: the factory
 * passed into the module when it is non-null, otherwise one whose listeners are EventListener.NONE
 * and ignore every event.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.dagger.OkHttpEventListenerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.EventListener

@Module
class OkhttpEventListenerModule(
    private val factory: EventListener.Factory?,
) {

    @OkHttpEventListenerFactory
    @Provides
    @Singleton
    fun provideEventListenerFactory(): EventListener.Factory =
        factory ?: DefaultEventListenerFactory

    object DefaultEventListenerFactory : EventListener.Factory {
        override fun create(call: Call): EventListener =
            EventListener.NONE
    }
}
