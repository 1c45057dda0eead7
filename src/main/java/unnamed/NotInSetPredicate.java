/*
 * A Kotlin predicate that returns true when a string is absent from the holder's name set; both
 * values of kind test the same set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {

	@Override
	public final
	Object invoke(Object o) {
		final String s = (String) o;
		return !(kind == 0 ? lookup.names().contains(s) : lookup.names().contains(s));
	}

	public final byte kind;
	public final ReservedNameHolder lookup;

	public NotInSetPredicate(ReservedNameHolder lookup, byte kind) {
		this.kind = kind;
		this.lookup = lookup;
	}
}
