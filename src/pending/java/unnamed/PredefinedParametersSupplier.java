/*
 * Supplies one predefined Tink parameter object per instance, chosen by the byte given at
 * construction, through the ThrowingSupplier interface that TinkBugException declares. Each get()
 * forwards to one static factory on the predefined AEAD, deterministic AEAD, MAC, PRF or signature
 * parameter classes. The result is returned as a plain Object, so callers cast it to the parameter
 * type they expect.
 */
package unnamed;

import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.PredefinedMacParameters;
import com.google.crypto.tink.prf.PredefinedPrfParameters;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;

public final class PredefinedParametersSupplier implements TinkBugException.ThrowingSupplier {
    /**
     * Grouped by family: 0 to 5 select AEAD, 6 selects deterministic AEAD, 7 to 11 select MAC, 12
     * to 15 select PRF, and 16 to 28 select signature parameters.
     */
    public final byte which;

    public PredefinedParametersSupplier(byte which) {
        this.which = which;
    }

    @Override
    public final Object get() {
        // Each call goes to the factory again, and nothing is cached here, so repeated get() calls
        // return whatever the factory returns each time.
        switch (this.which) {
            case 0:
                return PredefinedAeadParameters.c();
            case 1:
                return PredefinedAeadParameters.f();
            case 2:
                return PredefinedAeadParameters.d();
            case 3:
                return PredefinedAeadParameters.b();
            case 4:
                return PredefinedAeadParameters.e();
            case 5:
                return PredefinedAeadParameters.a();
            case 6:
                return PredefinedDeterministicAeadParameters.a();
            case 7:
                return PredefinedMacParameters.c();
            case 8:
                return PredefinedMacParameters.d();
            case 9:
                return PredefinedMacParameters.b();
            case 10:
                return PredefinedMacParameters.e();
            case 11:
                return PredefinedMacParameters.a();
            case 12:
                return PredefinedPrfParameters.c();
            case 13:
                return PredefinedPrfParameters.a();
            case 14:
                return PredefinedPrfParameters.b();
            case 15:
                return PredefinedPrfParameters.d();
            case 16:
                return PredefinedSignatureParameters.k();
            case 17:
                return PredefinedSignatureParameters.j();
            case 18:
                return PredefinedSignatureParameters.f();
            case 19:
                return PredefinedSignatureParameters.c();
            case 20:
                return PredefinedSignatureParameters.h();
            case 21:
                return PredefinedSignatureParameters.m();
            case 22:
                return PredefinedSignatureParameters.i();
            case 23:
                return PredefinedSignatureParameters.g();
            case 24:
                return PredefinedSignatureParameters.l();
            case 25:
                return PredefinedSignatureParameters.e();
            case 26:
                return PredefinedSignatureParameters.b();
            case 27:
                return PredefinedSignatureParameters.a();
            case 28:
                return PredefinedSignatureParameters.n();
            // Values 29 to 127 and all negative bytes land here, so such a selector yields this
            // signature parameter instead of throwing.
            default:
                return PredefinedSignatureParameters.d();
        }
    }
}
