package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told of a network change: whether a network is available, and its access state.
 */
public interface StatusCallback extends Function2<Boolean, String, Unit> {
}
