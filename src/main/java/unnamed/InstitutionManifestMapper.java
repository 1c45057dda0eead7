/*
 * Function1 that casts its argument to a FinancialConnectionsSessionManifest and passes it,
 * together with the institution captured at construction, to one of two
 * AccountUpdateRequiredViewModel static methods chosen by kind.
 */
package unnamed;

import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import kotlin.jvm.functions.Function1;

public final class InstitutionManifestMapper implements Function1 {
    public final byte kind;
    public final FinancialConnectionsInstitution institution;

    public InstitutionManifestMapper(FinancialConnectionsInstitution institution, byte b) {
        this.kind = b;
        this.institution = institution;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a manifest throws ClassCastException here, before kind is
        // checked.
        FinancialConnectionsSessionManifest financialConnectionsSessionManifest = (FinancialConnectionsSessionManifest) obj;
        switch (this.kind) {
            // Kind 0 calls c; every other kind calls b.
            case 0:
                return AccountUpdateRequiredViewModel.c(this.institution, financialConnectionsSessionManifest);
            default:
                return AccountUpdateRequiredViewModel.b(this.institution, financialConnectionsSessionManifest);
        }
    }
}
