package unnamed

/**
 * The lcr user interaction feature's result code, as its handler reads each native call's int.
 * Written from its callers, which name no constant, so it holds the code.
 */
class UserInteractionResult(val code: Int) {
  companion object {
    @JvmStatic
    fun fromCode(code: Int): UserInteractionResult = UserInteractionResult(code)
  }
}
