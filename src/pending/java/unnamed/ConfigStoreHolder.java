package unnamed;

/**
 * Holds a single ConfigStore in a final field set once.
 */
public final class ConfigStoreHolder {
   public final ConfigStore store;

   public ConfigStoreHolder(ConfigStore store) {
      this.store = store;
   }
}
