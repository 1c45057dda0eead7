/*
 * Interface whose only member is a constant that refers to IconHolderCompanion.INSTANCE.
 */
package unnamed;

public interface IconHolder {
    public static final IconHolderCompanion ICON = IconHolderCompanion.INSTANCE;
}
