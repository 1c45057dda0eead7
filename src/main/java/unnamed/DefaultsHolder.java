/*
 * Gives every implementer a constant holding the companion's single INSTANCE.
 */
package unnamed;

public interface DefaultsHolder {
   DefaultsHolderCompanion defaultInstance = DefaultsHolderCompanion.INSTANCE;
}
