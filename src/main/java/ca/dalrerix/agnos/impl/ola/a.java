/*
 * Native methods called by Ola: a1 and a2 return strings, a3 returns bytes, a4 returns an int
 * status and a5 returns nothing.
 */
package ca.dalrerix.agnos.impl.ola;

import org.jetbrains.annotations.NotNull;

public final class a {
   @NotNull
   public static final native String a1();

   @NotNull
   public static final native String a2();

   @NotNull
   public static final native byte[] a3();

   public static final native int a4(byte[] data);

   public static final native void a5(Object jni, String path);
}
