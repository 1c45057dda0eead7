/*
 * Fixed column layout for a Market row: leading, trailing and badge accessories are Fixed, primary
 * content is Flexible and side content is Truncatable. The only constructor takes no arguments and
 * always sets these same values, so all instances compare equal and share one hash.
 */
package unnamed;

import com.squareup.ui.market.components.ColumnType;

public final class RowLayoutConfig {
   public final ColumnType leadingAccessory;
   public final ColumnType primaryContent;
   public final ColumnType sideContent;
   public final ColumnType trailingAccessory;
   public final ColumnType badgeAccessory;

   public RowLayoutConfig() {
      ColumnType fixed = ColumnType.Fixed;
      ColumnType flexible = ColumnType.Flexible;
      ColumnType truncatable = ColumnType.Truncatable;
      this.leadingAccessory = fixed;
      this.primaryContent = flexible;
      this.sideContent = truncatable;
      // Trailing and badge accessories copy the leading value, so all three are Fixed.
      this.trailingAccessory = this.leadingAccessory;
      this.badgeAccessory = this.trailingAccessory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RowLayoutConfig)) {
         return false;
      } else {
         RowLayoutConfig config = (RowLayoutConfig)other;
         // ColumnType values are compared by reference.
         if (this.leadingAccessory != config.leadingAccessory) {
            return false;
         } else if (this.primaryContent != config.primaryContent) {
            return false;
         } else if (this.sideContent != config.sideContent) {
            return false;
         } else if (this.trailingAccessory != config.trailingAccessory) {
            return false;
         } else {
            return this.badgeAccessory == config.badgeAccessory;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the five column hashes together in field order, multiplying the running total by 31
      // before each addition.
      return (((this.leadingAccessory.hashCode() * 31 + this.primaryContent.hashCode()) * 31 + this.sideContent.hashCode()) * 31 + this.trailingAccessory.hashCode()) * 31 + this.badgeAccessory.hashCode();
   }

   @Override
   public final String toString() {
      // The output is labelled MarketRowLayoutConfig, so log searches must use that label rather
      // than this class's name.
      StringBuilder builder = new StringBuilder("MarketRowLayoutConfig(leadingAccessory=");
      builder.append(this.leadingAccessory);
      builder.append(", primaryContent=");
      builder.append(this.primaryContent);
      builder.append(", sideContent=");
      builder.append(this.sideContent);
      builder.append(", trailingAccessory=");
      builder.append(this.trailingAccessory);
      builder.append(", badgeAccessory=");
      builder.append(this.badgeAccessory);
      builder.append(')');
      return builder.toString();
   }
}
