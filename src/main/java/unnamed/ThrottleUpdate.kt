package unnamed

import java.util.function.UnaryOperator
import kotlin.time.Duration

/**
 * Moves a throttle's last scheduling to [now] when none was made yet or [delay] has passed since
 * it; otherwise keeps it, so the caller sees that [now] was not accepted.
 */
class ThrottleUpdate(private val now: Duration, private val delay: Duration) : UnaryOperator<Duration?> {
  override fun apply(last: Duration?): Duration? =
    if (last == null || now - last >= delay) now else last
}
