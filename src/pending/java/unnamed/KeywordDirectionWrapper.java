/*
 * GradientDirectionBase variant that stores one LinearGradient keyword direction type, fixed at
 * construction, and adds no behaviour of its own.
 */
package unnamed;

import com.facebook.react.uimanager.style.LinearGradient;

public final class KeywordDirectionWrapper extends GradientDirectionBase {
    public final LinearGradient.Direction.KeywordType keywordType;

    public KeywordDirectionWrapper(LinearGradient.Direction.KeywordType linearGradient$Direction$KeywordType) {
        this.keywordType = linearGradient$Direction$KeywordType;
    }
}
