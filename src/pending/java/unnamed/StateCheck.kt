/*
 * Function bound to a StateModel: kind 0 returns true if valueState differs from the source's
 * initial value, the timestamp isn't Long.MIN_VALUE, or flagState is set; other kinds return
 * owner.evaluate().
 */
package unnamed

public class StateCheck(public val owner: StateModel, public val kind: Byte) :
  Function0<Any> {
  override fun invoke(): Any =
      when (kind) {
    0 -> owner.valueState.value != owner.source.initialValue() || owner.timing.timestamp() != Long.MIN_VALUE ||
        owner.flagState.value
    else -> owner.evaluate()
  }
}
