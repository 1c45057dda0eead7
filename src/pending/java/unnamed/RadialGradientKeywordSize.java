/*
 * Stores a radial gradient size given as a keyword type, kept as is in a public final field.
 */
package unnamed;

import com.facebook.react.uimanager.style.RadialGradient$GradientSize$KeywordType;

public final class RadialGradientKeywordSize extends InternalUtils {
   public final RadialGradient$GradientSize$KeywordType keywordType;

   public RadialGradientKeywordSize(RadialGradient$GradientSize$KeywordType keywordType) {
      this.keywordType = keywordType;
   }
}
