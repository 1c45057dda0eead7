package unnamed;

/** Reads what an encrypter needs from its key: the X.509 certificate bytes, the key id and whether it expired. */
public interface KeyProvider {
   byte[] getRawKey(Object key);

   String getKeyId(Object key);

   boolean isExpired(Object key);
}
