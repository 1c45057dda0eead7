package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads and changes whether a given menu is selected.
 */
public interface SelectionListener {
    boolean isSelected(MenuBuilder menu);

    void setSelected(MenuBuilder menu, boolean selected);
}
