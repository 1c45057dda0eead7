/*
 * Immutable value pairing a font-padding flag with an emoji support match code, with equality over
 * both fields and a readable toString. Default has no font padding, and the one-argument
 * constructor fixes the match code at 0.
 */
package unnamed;

public final class PlatformParagraphStyle {
   public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(false);
   public final int emojiSupportMatch;
   public final boolean includeFontPadding;

   public PlatformParagraphStyle(boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else if (this.includeFontPadding != ((PlatformParagraphStyle)other).includeFontPadding) {
         return false;
      } else {
         return this.emojiSupportMatch == ((PlatformParagraphStyle)other).emojiSupportMatch;
      }
   }

   /**
    * Combines the flag's hash times 31 with the match code's hash, covering both fields compared
    * in equals.
    */
   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.includeFontPadding);
      return Integer.hashCode(this.emojiSupportMatch) + result * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
      builder.append(this.includeFontPadding);
      builder.append(", emojiSupportMatch=");
      // The match code is rendered through EmojiSupportMatch.describe rather than as a raw int.
      builder.append(EmojiSupportMatch.describe(this.emojiSupportMatch));
      builder.append(")");
      return builder.toString();
   }

   /**
    * Takes the match code first and the flag second.
    */
   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }
}
