/*
 * Declares a final class that has no fields or methods.
 */
package squareup.felica;

public final class FelicaConstants {
}
