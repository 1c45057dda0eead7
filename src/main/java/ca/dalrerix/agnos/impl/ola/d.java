package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.utils.Holders;

/**
 * Native entry points of the EMV data store, each wrapped by one method of OlaEmv.
 */
public final class d {
   public static final native int a1(int tag, byte[] value);

   public static final native int a2(int tag, Holders.SingleObjectHolder<byte[]> value);

   public static final native int a3(Holders.SingleObjectHolder<Integer> cvmResults);
}
