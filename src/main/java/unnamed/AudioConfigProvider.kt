package unnamed

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The audio jack's sample rates by device rule, worked out once per process: [audioConfig] gives the pair the
 * component's switching provider kind 11 builds (the model's input rate, -1 where no rule matches; the
 * manufacturer's output rate). Written from its caller (the component's input sample rate, AppServiceFactory kind 3).
 */
object AudioConfigProvider {
  @JvmField
  val audioConfig: Provider<Any> = DoubleCheck.provider<Any>(SwitchingProviderFactory(11.toByte()) as Provider<Any>)
}
