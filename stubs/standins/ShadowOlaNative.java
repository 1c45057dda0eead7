/*
 * Routes the static methods of several kernel classes to OlaLibrary through Robolectric shadows:
 * each nested class shadows one class, and each method passes its arguments to one OlaLibrary call
 * and returns that call's result. Some arguments are never passed on, such as the Context, the
 * DSOL, the error-indicator buffer and the key holder in the key lookup. The contact and
 * contactless candidate-tag reads share one OlaLibrary call. ShadowOla's a5 does nothing.
 */
package standins;

import android.content.Context;

import ca.dalrerix.agnos.sdk.ola.OlaPublicKey;
import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

import olanative.OlaLibrary;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the OLA kernel's native library on the JVM: each native method of its JNI classes
 * (ca.dalrerix.agnos.impl.a, impl.ola.a/b/c/d, PublicKeyStore) goes to the kernel stand-in
 * stubs/olanative/OlaLibrary. The package is in the instrumentedPackages of robolectric.properties.
 */
public final class ShadowOlaNative {
    private ShadowOlaNative() {}

    @Implements(ca.dalrerix.agnos.impl.a.class)
    public static class ShadowDevNative {
        @Implementation protected static int a1(Object dev, Context context) { return OlaLibrary.devInit(dev); }
        @Implementation protected static byte[] a2() { return OlaLibrary.hashedPan(); }
        @Implementation protected static byte[] a3() { return OlaLibrary.cardData(); }
        @Implementation protected static byte[] a4() { return OlaLibrary.kcv(); }
        @Implementation protected static void a5() { OlaLibrary.devDestroy(); }
    }

    @Implements(ca.dalrerix.agnos.impl.ola.a.class)
    public static class ShadowOla {
        @Implementation protected static String a1() { return OlaLibrary.apiVersion(); }
        @Implementation protected static String a2() { return OlaLibrary.implementationVersion(); }
        @Implementation protected static byte[] a3() { return OlaLibrary.agnosVersions(); }
        @Implementation protected static int a4(byte[] data) { return OlaLibrary.initializeAtStartUp(data); }
        @Implementation protected static void a5(Object jni, String path) {}
    }

    @Implements(ca.dalrerix.agnos.impl.ola.PublicKeyStore.class)
    public static class ShadowPublicKeyStore {
        @Implementation protected static void a1() { OlaLibrary.keyFlush(); }
        @Implementation protected static int a2(PublicKeyData key, byte[] errorIndicator, Holders.SingleObjectHolder<Boolean> revoked) { return OlaLibrary.keyAdd(key, revoked); }
        @Implementation protected static int a3(OlaPublicKey key, byte[] rid) { return OlaLibrary.keyFind(rid); }
        @Implementation protected static int a4(boolean first, Holders.SingleObjectHolder<Byte> rid, Holders.SingleObjectHolder<Byte> id) { return OlaLibrary.keyNextId(first, rid, id); }
        @Implementation protected static int a5() { return OlaLibrary.keyCommit(); }
    }

    @Implements(ca.dalrerix.agnos.impl.ola.b.class)
    public static class ShadowContact {
        @Implementation protected static void a1() { OlaLibrary.ctFlushAids(); }
        @Implementation protected static int a2() { return OlaLibrary.ctAnswerToReset(); }
        @Implementation protected static int a3(byte[] aid, int selectionControl) { return OlaLibrary.ctAddAid(aid, selectionControl); }
        @Implementation protected static int a4(Holders.SingleObjectHolder<Integer> count, Holders.SingleObjectHolder<Boolean> complete) { return OlaLibrary.ctBuildCandidates(count, complete); }
        @Implementation protected static int a5(int candidate, int tag, Holders.SingleObjectHolder<byte[]> value) { return OlaLibrary.candidateTag(candidate, tag, value); }
        @Implementation protected static int a6(int candidate) { return OlaLibrary.ctFinalSelect(candidate); }
        @Implementation protected static int a7(int mode) { return OlaLibrary.ctInitiate(mode); }
        @Implementation protected static int a8(byte[] hostResponse, byte[] cardResponse) { return OlaLibrary.ctComplete(hostResponse, cardResponse); }
        @Implementation protected static void a9() { OlaLibrary.clean(); }
    }

    @Implements(ca.dalrerix.agnos.impl.ola.c.class)
    public static class ShadowContactless {
        @Implementation protected static void a1() { OlaLibrary.clFlushAids(); }
        @Implementation protected static int a2(AID aid, boolean partial, byte kernelId, byte[] dsol) { return OlaLibrary.clAddAid(aid, partial, kernelId); }
        @Implementation protected static int a3(byte[] drl, BCD cvmLimit, BCD transactionLimit, BCD floorLimit, boolean check, boolean zeroCheck, int rfu) { return OlaLibrary.clAddDrl(drl, cvmLimit, transactionLimit, floorLimit, check, zeroCheck); }
        @Implementation protected static void a4() { OlaLibrary.clCommitAids(); }
        @Implementation protected static int a5(Holders.SingleObjectHolder<Integer> count) { return OlaLibrary.clBuildCandidates(count); }
        @Implementation protected static int a6(int candidate, int tag, Holders.SingleObjectHolder<byte[]> value) { return OlaLibrary.candidateTag(candidate, tag, value); }
        @Implementation protected static int a7(int candidate, Holders.SingleObjectHolder<Byte> sw1) { return OlaLibrary.clFinalSelect(candidate, sw1); }
        @Implementation protected static int a8(Holders.SingleObjectHolder<char[]> language) { return OlaLibrary.language(language); }
        @Implementation protected static int a9() { return OlaLibrary.clPreprocess(); }
        @Implementation protected static int a10() { return OlaLibrary.clDoTransaction(); }
        @Implementation protected static void a11() { OlaLibrary.clean(); }
        @Implementation protected static int a12(Holders.SingleObjectHolder<OlaOutcomeParameter> outcome) { return OlaLibrary.outcome(outcome); }
        @Implementation protected static int a13(Holders.SingleObjectHolder<OlaUiRequest> ui) { return OlaLibrary.uiRequestOnOutcome(ui); }
        @Implementation protected static int a14(Holders.SingleObjectHolder<OlaUiRequest> ui) { return OlaLibrary.uiRequestOnRestart(ui); }
        @Implementation protected static int a15(Holders.SingleObjectHolder<OlaErrorIndicator> error) { return OlaLibrary.errorIndicator(error); }
    }

    @Implements(ca.dalrerix.agnos.impl.ola.d.class)
    public static class ShadowEmv {
        @Implementation protected static int a1(int tag, byte[] value) { return OlaLibrary.setTag(tag, value); }
        @Implementation protected static int a2(int tag, Holders.SingleObjectHolder<byte[]> value) { return OlaLibrary.getTag(tag, value); }
        @Implementation protected static int a3(Holders.SingleObjectHolder<Integer> cvm) { return OlaLibrary.cvmResults(cvm); }
    }
}
