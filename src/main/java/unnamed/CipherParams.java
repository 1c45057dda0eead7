package unnamed;

/**
 * Parameters handed to a cipher; the key types implement it.
 */
public interface CipherParams {
}
