/*
 * Holds a single mutable boolean flag, false until something sets it.
 */
package unnamed;

public final class FlagHolder5 {
    public boolean enabled;
}
