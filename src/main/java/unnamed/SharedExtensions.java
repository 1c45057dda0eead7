/*
 * A marker interface that extends AudioSource and adds no members.
 */
package unnamed;

public interface SharedExtensions extends AudioSource {
}
