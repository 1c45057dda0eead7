/*
 * Keeps a percentage as a long count of hundred-thousandths and converts it to a double only in
 * doubleValue and toString. doubleValue divides that count by SCALE, and toString appends a
 * percent sign to the result.
 */
package com.squareup.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A percentage held as a whole number of hundred-thousandths (12.5% is 1250000), as PercentageParser builds it.
 * Equality, hashing and order follow that number.
 */
public final class Percentage implements Comparable<Percentage> {
    private static final double SCALE = 100000.0d;

    public static final Percentage ZERO = new Percentage(0L, null);
    /**
     * 100L * 100000L is 10000000, which doubleValue turns back into 100.0.
     */
    public static final Percentage ONE_HUNDRED = new Percentage(100L * 100000L, null);

    private final long scaled;

    /**
     * The marker is ignored, and the long is stored as given, with no range check.
     */
    public Percentage(long scaled, DefaultConstructorMarker marker) {
        this.scaled = scaled;
    }

    public double doubleValue() {
        return scaled / SCALE;
    }

    @Override
    public int compareTo(Percentage other) {
        return Long.compare(scaled, other.scaled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Percentage && ((Percentage) other).scaled == scaled;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(scaled);
    }

    @Override
    public String toString() {
        // 1250000 prints as "12.5%", and ZERO prints as "0.0%" because the double is what gets
        // printed.
        return doubleValue() + "%";
    }
}
