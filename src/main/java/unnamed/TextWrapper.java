/*
 * Wraps a plain string in a TextValue kept as delegate.
 */
package unnamed;

import com.squareup.ui.market.text.TextValue;

public final class TextWrapper {
    public final TextValue delegate;

    public TextWrapper(String str) {
        this.delegate = new TextValue(str);
    }
}
