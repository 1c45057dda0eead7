package unnamed;

/** Key providers with no key behind them. */
public final class KeyDefaults {
   /** No key: no certificate, no id, always expired. */
   public static final KeyProvider NONE = new KeyProvider() {
      @Override
      public byte[] getRawKey(Object key) {
         return new byte[0];
      }

      @Override
      public String getKeyId(Object key) {
         return null;
      }

      @Override
      public boolean isExpired(Object key) {
         return true;
      }
   };

   private KeyDefaults() {
   }
}
