package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.OlaPublicKey;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

/**
 * Native entry points of the certification authority key store, each wrapped by one method of
 * OlaPublicKey.
 */
public final class PublicKeyStore {
   public static final native void a1();

   public static final native int a2(PublicKeyData key, byte[] errorIndicator, Holders.SingleObjectHolder<Boolean> certificateRevoked);

   public static final native int a3(OlaPublicKey key, byte[] rid);

   public static final native int a4(boolean first, Holders.SingleObjectHolder<Byte> manufacturerId, Holders.SingleObjectHolder<Byte> keyId);

   public static final native int a5();
}
