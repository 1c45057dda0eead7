package unnamed

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * The POS container's view environment entries. Written from its callers: ModalScreenWrapper reads [LAYERING_FLAG]
 * (off unless an environment sets it) to choose between the stack's own overlays screen and a rebuilt one.
 */
object EnvironmentKeys {
    @JvmField
    val LAYERING_FLAG: ViewEnvironmentKey<FlagSetting> = object : ViewEnvironmentKey<FlagSetting>() {
        override val default: FlagSetting = FlagSetting(false)
    }
}
