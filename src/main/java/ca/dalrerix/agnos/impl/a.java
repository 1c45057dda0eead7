/*
 * Declares native entry points a1 to a7, plus two static helpers, b1 and b2, that pass event and
 * request bytes to a Dev's handlers.
 */
package ca.dalrerix.agnos.impl;

import android.content.Context;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class a {
   public static final native int a1(Object dev, Context context);

   @NotNull
   public static final native byte[] a2();

   @NotNull
   public static final native byte[] a3();

   @NotNull
   public static final native byte[] a4();

   public static final native void a5();

   public static final native int a6(int option);

   public static final native void a7(boolean enabled);

   /**
    * dev is typed Object and cast here, so an argument of any other type throws
    * ClassCastException.
    */
   public static final void b1(Object dev, byte[] data) {
      ((Dev)dev).handleDevEvent(data);
   }

   @Nullable
   public static final byte[] b2(Object dev, byte[] data) throws IOException {
      return ((Dev)dev).handleDevRequest(data);
   }
}
