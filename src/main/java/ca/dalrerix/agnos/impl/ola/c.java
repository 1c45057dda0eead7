/*
 * Declares the native functions behind contactless transactions, each call crossing straight into
 * the native library. Inputs go in as SDK types such as AID, BCD amounts and byte arrays, and
 * outputs come back in holders that native code fills. Most of these functions also return an int.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

/**
 * Native entry points of contactless transactions, each wrapped by one method of OlaContactless.
 */
public final class c {
   public static final native void a1();

   public static final native int a2(AID aid, boolean partialSelection, byte kernelId, byte[] dsol);

   /**
    * The three limits are passed as BCD objects rather than as numbers.
    */
   public static final native int a3(byte[] drl, BCD readerContactlessLimit, BCD transactionLimit, BCD floorLimit, boolean checkTransactionLimit, boolean zeroAmountCheck, int rfu);

   public static final native void a4();

   public static final native int a5(Holders.SingleObjectHolder<Integer> supportedCandidates);

   public static final native int a6(int candidate, int tag, Holders.SingleObjectHolder<byte[]> value);

   public static final native int a7(int candidate, Holders.SingleObjectHolder<Byte> sw12);

   /**
    * The language comes back in the holder as a char array, not as a String.
    */
   public static final native int a8(Holders.SingleObjectHolder<char[]> language);

   public static final native int a9();

   public static final native int a10();

   public static final native void a11();

   public static final native int a12(Holders.SingleObjectHolder<OlaOutcomeParameter> outcome);

   public static final native int a13(Holders.SingleObjectHolder<OlaUiRequest> uiRequest);

   public static final native int a14(Holders.SingleObjectHolder<OlaUiRequest> uiRequest);

   public static final native int a15(Holders.SingleObjectHolder<OlaErrorIndicator> errorIndicator);
}
