/*
 * Interface extending dnb that declares no members of its own.
 */
package unnamed;

public interface ProxyDelegateInterface extends dnb {
}
