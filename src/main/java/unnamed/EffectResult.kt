package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** What an effect that registers nothing to undo returns (SwitchLambda kind 1); [kind] names the effect. */
class EffectResult(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}
