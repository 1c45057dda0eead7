/*
 * Declares no members, so implementing it only adds the ExtensionBase contract.
 */
package unnamed;

public interface CompatMarker extends ExtensionBase {
}
