package unnamed

/**
 * A zone of the accessible PIN pad's touch surface (also named `PinPadZone`), with the zones the
 * zone actions tell apart (`PinPadZoneAction`): the four function keys, the prompt and a number.
 * Written from them; none reads a member of a zone.
 */
sealed class Zone

object EnterZone : Zone()

object ExitZone : Zone()

object InstructionsZone : Zone()

object ClearZone : Zone()

object PromptZone : Zone()

class NumberZone : Zone()
