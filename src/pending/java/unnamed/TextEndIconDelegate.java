/*
 * Passes the end compound layout to the superclass constructor and adds nothing else.
 */
package unnamed;

import com.google.android.material.textfield.EndCompoundLayout;

public final class TextEndIconDelegate extends com.google.android.material.textfield.j {
    public TextEndIconDelegate(EndCompoundLayout endLayout) {
        super(endLayout);
    }
}
