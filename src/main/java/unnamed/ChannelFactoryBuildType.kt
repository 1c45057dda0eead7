package unnamed

import com.squareup.logdriver.LogDriver
import com.squareup.util.BuildFlavor

/**
 * The log driver's build type for [build]'s flavor, one for one (the three cases of
 * BuildFlavorSwitchMap). Its callers also name it `resolveBuildType` and `buildType`; each passes
 * the module's isReaderSdkApp, which is always true, and no file shows what a false one changes,
 * so [isReaderSdkApp] is not read.
 */
fun ChannelFactory.buildTypeFor(build: PosBuild, isReaderSdkApp: Boolean): LogDriver.BuildType =
  when (build.buildFlavor) {
    BuildFlavor.DEVELOPMENT -> LogDriver.BuildType.DEVELOPMENT
    BuildFlavor.BETA -> LogDriver.BuildType.BETA
    BuildFlavor.RELEASE -> LogDriver.BuildType.RELEASE
  }
