/*
 * Adds no members; it only extends BaseSpec under its own type name.
 */
package unnamed;

public interface TypedSpec extends BaseSpec {
}
