package unnamed;

/**
 * Reads and changes whether a given rm7 is selected.
 */
public interface SelectionListener {
    boolean isSelected(rm7 menu);

    void setSelected(rm7 menu, boolean selected);
}
