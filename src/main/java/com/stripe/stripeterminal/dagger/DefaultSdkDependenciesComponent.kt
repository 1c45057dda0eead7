/*
 * Root Dagger component for the SDK's default dependencies, exposed through the Dependencies
 * interface.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.stripeterminal.log.LogLevel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface DefaultSdkDependenciesComponent: Dependencies {
    @Component.Factory
    interface Factory {
        /**
         * Both arguments become instance bindings. The Context is bound under the ForApplication
         * qualifier, so injection points must use that qualifier to receive it.
         */
        fun create(
            @BindsInstance @ForApplication androidContext: Context,
            @BindsInstance logLevel: LogLevel,
        ): DefaultSdkDependenciesComponent
    }
}
