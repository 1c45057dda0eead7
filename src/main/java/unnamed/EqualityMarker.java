/*
 * Makes every EqualityMarker equal to every other, with a constant hash code of zero.
 */
package unnamed;

public final class EqualityMarker {
	@Override
	public final boolean equals(Object other) {
		return other instanceof EqualityMarker;
	}

	@Override
	public final int hashCode() {
		return 0;
	}
}
