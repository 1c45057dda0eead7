/*
 * Marker interface that extends HookBase and declares no members of its own.
 */
package unnamed;

public interface Hook extends HookBase {
}
