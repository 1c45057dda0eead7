/*
 * Holds the padlock's ten digit keys in an unmodifiable list where each key's index equals its
 * digit.
 */
package unnamed;

import com.squareup.padlock.Padlock;

import java.util.List;

/** The padlock's digit keys, 0 to 9. */
public final class DigitKeys {
    public static final List<Padlock.Key> keys = List.of(
        Padlock.Key.ZERO, Padlock.Key.ONE, Padlock.Key.TWO, Padlock.Key.THREE, Padlock.Key.FOUR,
        Padlock.Key.FIVE, Padlock.Key.SIX, Padlock.Key.SEVEN, Padlock.Key.EIGHT, Padlock.Key.NINE);

    /**
     * Only the static list is used; the class is never instantiated.
     */
    private DigitKeys() {
    }
}
