package unnamed

/**
 * The PIN pad dialog's current entry mode (the SDK component's CurrentPinEntryMode): the singleton
 * provider sets it to [ReadyMode], the dialog's actions switch it, and its initial state reads it.
 */
class ModeHolder {
  @JvmField var mode: Mode = ReadyMode

  sealed interface Mode
}

object ReadyMode : ModeHolder.Mode

object AccessibleMode : ModeHolder.Mode

object HighContrastPhase : ModeHolder.Mode
