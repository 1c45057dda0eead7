package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogWindowProperties {
   public final boolean dismissOnBackPress;
   public final boolean dismissOnClickOutside;
   public final boolean usePlatformDefaultWidth;
   public final boolean inheritSecureFlag;
   public final int flags;

   public DialogWindowProperties(int mask) {
      this((mask & 1) == 0, SecureFlagPolicy.Inherit, true);
   }

   public DialogWindowProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean usePlatformDefaultWidth) {
      super();
      int flags;
      if (!focusable) {
         flags = 262152;
      } else {
         flags = 262144;
      }
      if (securePolicy == SecureFlagPolicy.SecureOn) {
         flags |= 8192;
      }

      boolean inheritSecure = securePolicy == SecureFlagPolicy.Inherit;

      if (!usePlatformDefaultWidth) {
         flags |= 512;
      }

      this.flags = flags;
      this.inheritSecureFlag = inheritSecure;
      this.dismissOnBackPress = true;
      this.dismissOnClickOutside = true;
      this.usePlatformDefaultWidth = usePlatformDefaultWidth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof DialogWindowProperties) {
         DialogWindowProperties properties = (DialogWindowProperties) other;
         if (this.flags == properties.flags
               && this.inheritSecureFlag == properties.inheritSecureFlag
               && this.dismissOnBackPress == properties.dismissOnBackPress
               && this.dismissOnClickOutside == properties.dismissOnClickOutside
               && this.usePlatformDefaultWidth == properties.usePlatformDefaultWidth) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = FloatHashHelper.hashBoolean(
            FloatHashHelper.hashBoolean(
                  FloatHashHelper.hashBoolean(
                        FloatHashHelper.hashBoolean(this.flags * 31, 31, this.inheritSecureFlag),
                        31, this.dismissOnBackPress),
                  31, this.dismissOnClickOutside),
            31, this.usePlatformDefaultWidth);
      return Boolean.hashCode(false) + hash;
   }
}
