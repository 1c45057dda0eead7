/*
 * Declares the native functions behind contact transactions, none with a Java body: callers pass
 * plain values and arrays, results come back in holders that native code fills, and most of the
 * functions also return an int.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.utils.Holders;

/**
 * Native entry points of contact transactions, each wrapped by one method of OlaContact.
 */
public final class b {
   public static final native void a1();

   public static final native int a2();

   public static final native int a3(byte[] aid, int selectionControl);

   public static final native int a4(Holders.SingleObjectHolder<Integer> supportedCandidates, Holders.SingleObjectHolder<Boolean> complete);

   public static final native int a5(int candidate, int tagRank, Holders.SingleObjectHolder<byte[]> payload);

   public static final native int a6(int candidate);

   public static final native int a7(int mode);

   public static final native int a8(byte[] hostResponse, byte[] cardResponse);

   public static final native void a9();
}
