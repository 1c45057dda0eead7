/*
 * Declares no fields or methods; it only implements Binding.
 */
package unnamed;

public final class PlaceholderBinding implements Binding {}
