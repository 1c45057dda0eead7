/*
 * Adds no members; implementers take on only the ObjectPair contract.
 */
package unnamed;

public interface CdpEventSpec extends ObjectPair {
}
