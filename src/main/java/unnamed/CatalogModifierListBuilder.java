/*
 * Collects the eighteen CatalogModifierList fields in public mutable fields and builds the message
 * by passing the builder itself, plus the buffered unknown fields, to the constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListModifierType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListSelectionType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierList;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogModifierList: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogModifierListBuilder extends Message.Builder<CatalogModifierList, CatalogModifierListBuilder> {
    // Named as the adapter decodes each tag into them, in tag order.
    public String name;
    public Integer ordinal;
    public CatalogModifierListSelectionType selection_type;
    /**
     * This list and the other four start empty and mutable, so callers can add elements without a
     * null check.
     */
    public List<CatalogObject> modifiers = Internal.newMutableList();
    public List<String> image_ids = Internal.newMutableList();
    public Boolean allow_quantities;
    public Integer max_quantity;
    public Boolean is_conversational;
    public CatalogModifierListModifierType modifier_type;
    public Integer max_length;
    public Boolean text_required;
    public String internal_name;
    /**
     * The min and max selected counts are Long, unlike the Integer max_quantity and max_length, so
     * they accept values beyond the int range.
     */
    public Long min_selected_modifiers;
    public Long max_selected_modifiers;
    public Boolean hidden_from_customer;
    public List<CatalogObjectReference> modifier_references = Internal.newMutableList();
    public List<ChannelIntegration> channel_integrations = Internal.newMutableList();
    public List<ModifierListLocationOverrides> location_overrides = Internal.newMutableList();

    @Override
    public CatalogModifierList build() {
        // The constructor receives this builder object rather than separate values, together with
        // the unknown fields from buildUnknownFields().
        return new CatalogModifierList(this, buildUnknownFields());
    }
}
