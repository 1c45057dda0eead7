/*
 * Holds a credit package's validity duration and its redemption policies, as full catalog objects
 * or as references, in public fields set directly; build() hands them to CreditPackageInfo.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CreditPackageInfo;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CreditPackageInfo: the fields newBuilder() hands over, built back through the constructor. */
public final class CreditPackageInfoBuilder extends Message.Builder<CreditPackageInfo, CreditPackageInfoBuilder> {
    public String validity_duration;
    /**
     * Both lists start empty and mutable, so policies can be added without assigning a list first.
     */
    public List<CatalogObject> redemption_policies = Internal.newMutableList();
    public List<CatalogObjectReference> redemption_policy_references = Internal.newMutableList();

    @Override
    public CreditPackageInfo build() {
        return new CreditPackageInfo(this.validity_duration, this.redemption_policies, this.redemption_policy_references, buildUnknownFields());
    }
}
