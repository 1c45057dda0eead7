/*
 * Holds a color as one int compared by value, with ZERO for 0. toString prints the int in decimal,
 * so 0xFF0000 shows as hex=16711680.
 */
package unnamed;

public final class MarketColor {
	public final int hex;

	public MarketColor(int hex) {
		this.hex = hex;
	}

	public static final MarketColor ZERO = new MarketColor(0);

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MarketColor)) return false;
		final MarketColor other = (MarketColor) o;
		return hex == other.hex;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(hex);
	}

	@Override
	public String toString() {
		return "MarketColor(hex=" + hex + ")";
	}
}
