/*
 * Describes a catalog discount as an immutable Wire proto2 message. Its fields are a redacted
 * name, a discount type, a percentage held as text, a fixed Money amount and a second Money for a
 * maximum. It also carries a PIN flag, a label color, an application method, a comp ordinal and a
 * tax-basis setting. The static ADAPTER is handed to the Message base by the constructor and does
 * the encoding. equals, hashCode, newBuilder and toString each go through the same ten fields in
 * tag order plus the unknown fields, so an added field must be added to all four.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogDiscountAdapter;
import unnamed.CatalogDiscountBuilder;
import unnamed.ToStringHelper;

public final class CatalogDiscount extends Message<CatalogDiscount, CatalogDiscountBuilder> {
    /**
     * Shared adapter built with length-delimited encoding, proto2 syntax and the same .proto
     * source as the other catalog resource messages here.
     */
    public static final ProtoAdapter<CatalogDiscount> ADAPTER = new CatalogDiscountAdapter(FieldEncoding.LENGTH_DELIMITED,
            CatalogDiscount.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogDiscount",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    /**
     * Defaults for the fields; the constructor does not apply them, so a discount built with a
     * null discount_type keeps null rather than FIXED_PERCENTAGE.
     */
    public static final CatalogDiscountApplicationMethod DEFAULT_APPLICATION_METHOD = CatalogDiscountApplicationMethod.MANUALLY_APPLIED;
    public static final Integer DEFAULT_COMP_ORDINAL = 0;
    public static final CatalogDiscountType DEFAULT_DISCOUNT_TYPE = CatalogDiscountType.FIXED_PERCENTAGE;
    public static final String DEFAULT_LABEL_COLOR = "";
    public static final CatalogDiscountModifyTaxBasis DEFAULT_MODIFY_TAX_BASIS = CatalogDiscountModifyTaxBasis.MODIFY_TAX_BASIS;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PERCENTAGE = "";
    public static final Boolean DEFAULT_PIN_REQUIRED = false;
    private static final long serialVersionUID = 0L;

    /**
     * Marked redacted, which is why toString prints only a mask for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType#ADAPTER"
    )
    public final CatalogDiscountType discount_type;

    /**
     * Percentage is carried as a string and is never parsed here; toString sanitizes it like other
     * free text.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * Fixed amount as a nested Money message; this class does not check it against discount_type
     * or percentage, so any combination can be set at once.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    /**
     * Boxed Boolean, so false and unset stay distinct in equals, hashCode and toString.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean pin_required;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label_color;

    @WireField(
            tag = 7,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod#ADAPTER"
    )
    public final CatalogDiscountApplicationMethod application_method;

    /**
     * Boxed Integer, so 0 and unset stay distinct in equals, hashCode and toString.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer comp_ordinal;

    @WireField(
            tag = 9,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis#ADAPTER"
    )
    public final CatalogDiscountModifyTaxBasis modify_tax_basis;

    /**
     * Second Money field, for the maximum amount; equality and hashing go through Money's own
     * equals and hashCode.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money maximum_amount_money;

    /**
     * Convenience constructor for a discount with no unknown fields; it passes ByteString.EMPTY to
     * the full constructor.
     */
    public CatalogDiscount(String name,
                           CatalogDiscountType discount_type,
                           String percentage,
                           Money amount_money,
                           Boolean pin_required,
                           String label_color,
                           CatalogDiscountApplicationMethod application_method,
                           Integer comp_ordinal,
                           CatalogDiscountModifyTaxBasis modify_tax_basis,
                           Money maximum_amount_money) {
        this(name,
                discount_type,
                percentage,
                amount_money,
                pin_required,
                label_color,
                application_method,
                comp_ordinal,
                modify_tax_basis,
                maximum_amount_money,
                ByteString.EMPTY);
    }

    /**
     * Full constructor; it stores every argument as given, with no validation and no defaults
     * applied.
     */
    public CatalogDiscount(String name,
                           CatalogDiscountType discount_type,
                           String percentage,
                           Money amount_money,
                           Boolean pin_required,
                           String label_color,
                           CatalogDiscountApplicationMethod application_method,
                           Integer comp_ordinal,
                           CatalogDiscountModifyTaxBasis modify_tax_basis,
                           Money maximum_amount_money,
                           ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.discount_type = discount_type;
        this.percentage = percentage;
        this.amount_money = amount_money;
        this.pin_required = pin_required;
        this.label_color = label_color;
        this.application_method = application_method;
        this.comp_ordinal = comp_ordinal;
        this.modify_tax_basis = modify_tax_basis;
        this.maximum_amount_money = maximum_amount_money;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogDiscount)) return false;
        CatalogDiscount o = (CatalogDiscount) other;
        // Unknown bytes must match as well as all ten fields, which are compared in tag order with
        // Internal.equals, so nested Money values are compared by their own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(discount_type, o.discount_type)
                && Internal.equals(percentage, o.percentage)
                && Internal.equals(amount_money, o.amount_money)
                && Internal.equals(pin_required, o.pin_required)
                && Internal.equals(label_color, o.label_color)
                && Internal.equals(application_method, o.application_method)
                && Internal.equals(comp_ordinal, o.comp_ordinal)
                && Internal.equals(modify_tax_basis, o.modify_tax_basis)
                && Internal.equals(maximum_amount_money, o.maximum_amount_money);
    }

    @Override
    public int hashCode() {
        // Reads the hash cache inherited from Message; zero means not yet computed, so a true hash
        // of zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash h and all ten fields null, each step multiplies by 37 and
            // adds 0, giving h times 37 to the tenth power in int arithmetic, which wraps on
            // overflow.
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (discount_type != null ? discount_type.hashCode() : 0);
            result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
            result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
            result = result * 37 + (pin_required != null ? pin_required.hashCode() : 0);
            result = result * 37 + (label_color != null ? label_color.hashCode() : 0);
            result = result * 37 + (application_method != null ? application_method.hashCode() : 0);
            result = result * 37 + (comp_ordinal != null ? comp_ordinal.hashCode() : 0);
            result = result * 37 + (modify_tax_basis != null ? modify_tax_basis.hashCode() : 0);
            result = result * 37 + (maximum_amount_money != null ? maximum_amount_money.hashCode() : 0);
            // Cached after the first computation; the fields are final, so the value stays valid.
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogDiscountBuilder newBuilder() {
        // Builder fields use camelCase names; the Money objects and enums are handed over as the
        // same references, and unknown fields are carried over.
        CatalogDiscountBuilder builder = new CatalogDiscountBuilder();
        builder.name = name;
        builder.discountType = discount_type;
        builder.percentage = percentage;
        builder.amountMoney = amount_money;
        builder.pinRequired = pin_required;
        builder.labelColor = label_color;
        builder.applicationMethod = application_method;
        builder.compOrdinal = comp_ordinal;
        builder.modifyTaxBasis = modify_tax_basis;
        builder.maximumAmountMoney = maximum_amount_money;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The name is redacted, so only a mask is printed.
        if (name != null) builder.append(", name=██");
        if (discount_type != null) builder.append(", discount_type=").append(discount_type);
        if (percentage != null) builder.append(", percentage=").append(Internal.sanitize(percentage));
        // Money values and enums print through their own toString; only percentage and label_color
        // pass through Internal.sanitize.
        if (amount_money != null) builder.append(", amount_money=").append(amount_money);
        if (pin_required != null) builder.append(", pin_required=").append(pin_required);
        if (label_color != null) builder.append(", label_color=").append(Internal.sanitize(label_color));
        if (application_method != null) builder.append(", application_method=").append(application_method);
        if (comp_ordinal != null) builder.append(", comp_ordinal=").append(comp_ordinal);
        if (modify_tax_basis != null) builder.append(", modify_tax_basis=").append(modify_tax_basis);
        if (maximum_amount_money != null) builder.append(", maximum_amount_money=").append(maximum_amount_money);
        // Each present field begins with a comma and space; the helper is given the range 0 to 2,
        // which covers the first separator, along with the class-name prefix and closing brace.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogDiscount{", '}');
    }
}
