/*
 * Wraps one LogDriverClient in a final field set at construction.
 */
package unnamed;

public final class ConfigStoreHolder {
   public final LogDriverClient store;

   public ConfigStoreHolder(LogDriverClient store) {
      this.store = store;
   }
}
