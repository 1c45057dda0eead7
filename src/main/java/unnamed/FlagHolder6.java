/*
 * Holds a single public mutable boolean that starts as false.
 */
package unnamed;

public final class FlagHolder6 {
    public boolean enabled = false;
}
