package unnamed;

import java.security.InvalidKeyException;

/** An encrypter over one key: the key and the provider that reads it. */
public abstract class UpdateSerializer {
   public Object key;
   public Object keyProvider;

   protected UpdateSerializer() {
   }

   protected UpdateSerializer(Object key, KeyProvider keyProvider) {
      this.key = key;
      this.keyProvider = keyProvider;
   }

   public abstract EncryptionResult encrypt(byte[] content) throws InvalidKeyException;
}
