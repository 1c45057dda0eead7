package unnamed;

/**
 * An entry of a hash table chain: its key, the key's hash and the next entry of the chain.
 */
public interface CacheEntry2 {
    int getHash();

    Object getKey();

    CacheEntry2 getNext();
}
