/*
 * Binds PosBuild to MpsdkPosBuild, which reports fixed register version values and reads the
 * remaining build facts from AppBuildInfo. The companion republishes the version code and name as
 * plain Int and String bindings.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.util.BuildFlavor
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import unnamed.AppBuildInfo
import unnamed.PosBuild

@Module
abstract class MobilePaymentsSdkPosBuildModule {
    @Binds
    abstract fun bindPosBuild(provider: MpsdkPosBuild): PosBuild

    /**
     * The version name and code are constants. The git SHA, debuggable flag, R8 version and build
     * flavor are getters, so each read goes back to appBuildInfo.
     */
    class MpsdkPosBuild @Inject constructor(context: Application) : PosBuild {
        private val appBuildInfo = AppBuildInfo(context)

        override val registerVersionName: String = "7.3"
        override val registerVersionCode: Int = 70309999

        override val gitSha: String
            get() = appBuildInfo.appInfo.gitSha

        override val debuggable: Boolean
            get() = appBuildInfo.debuggable

        override val r8Version: String
            get() = appBuildInfo.appInfo.r8Version

        override val buildFlavor: BuildFlavor
            get() = appBuildInfo.appInfo.buildFlavor
    }

    companion object {
        /**
         * Both values come from the bound PosBuild, so they equal the MpsdkPosBuild constants.
         */
        @Provides
        fun registerVersionCode(posBuild: PosBuild): Int = posBuild.registerVersionCode

        @Provides
        fun registerVersionName(posBuild: PosBuild): String = posBuild.registerVersionName
    }
}
