/*
 * Collects a program type and an eligibility status and builds a ProgramEligibility message with
 * any unknown fields kept by the Wire builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramEligibilityStatus;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
import com.squareup.wire.Message;

public final class ProgramEligibilityBuilder extends Message.Builder<ProgramEligibility, ProgramEligibilityBuilder> {
    public CatalogProgramEligibilityStatus eligibility_status;
    public CatalogProgramType program_type;

    @Override // com.squareup.wire.Message.Builder
    public final ProgramEligibility build() {
        // The constructor takes program_type before eligibility_status, the reverse of the field
        // order here; either may still be null.
        return new ProgramEligibility(this.program_type, this.eligibility_status, buildUnknownFields());
    }
}
