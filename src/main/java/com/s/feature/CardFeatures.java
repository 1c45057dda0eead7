/*
 * Holds a card feature snapshot: a Config, a status code, a label, descriptor and version-number
 * Tlv objects, and an optional extra Tlv. Builder's first constructor starts with empty descriptor
 * and version Tlvs built from Dashboard constants. Its second fills those from an existing
 * CardFeatures: it builds a new Config from the old one, array-copies the two Tlv contents and
 * calls copy on the extra Tlv. toString joins the fields with commas, showing each Tlv as hex.
 */
package com.s.feature;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.s.config.Config;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardFeatures {
    /**
     * label and status are not final, so code in this package can change them after build.
     */
    String label;
    @NotNull
    final Config config;
    @NotNull
    final  Tlv cardFeatureDescriptor;
    @NotNull
    final  Tlv cardFeatureVersionNumber;
    @Nullable
    final  Tlv extraTlv;
    int status;


    @Override
    @NotNull
    public final String toString() {
        String config=this.config.toString();
        Integer status=this.status;
        String label=this.label;
        String cardFeatureDescriptor=this.cardFeatureDescriptor.toHexString();
        String cardFeatureVersionNumber=this.cardFeatureVersionNumber.toHexString();
        // A missing extra Tlv stays null and is printed as "null" by joinToString.
        String extraTlv=this.extraTlv!=null ?this.extraTlv.toHexString():null;
        // A limit of -1 means no truncation, so the "..." marker never appears; the order is
        // config, status, label, descriptor, version, extra.
        String str = CollectionsKt.joinToString(CollectionsKt.listOf(config, status,label,cardFeatureDescriptor,cardFeatureVersionNumber,extraTlv), ", ", "", "", -1, "...", null);
        return str;
    }


    private CardFeatures(String label, Tlv cardFeatureDescriptor, Tlv cardFeatureVersionNumber, Config config, Tlv extraTlv, int status) {
        this.label = label;
        this.cardFeatureDescriptor = cardFeatureDescriptor;
        this.cardFeatureVersionNumber = cardFeatureVersionNumber;
        this.config = config;
        this.extraTlv = extraTlv;
        this.status = status;
    }

    /**
     * The trailing byte is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public CardFeatures(String label, Tlv cardFeatureDescriptor, Tlv cardFeatureVersionNumber, Config config, Tlv extraTlv, int status, byte $constructor_marker) {
        this(label, cardFeatureDescriptor, cardFeatureVersionNumber, config, extraTlv, status);
    }

    public static final class Builder {
        public String label;
        public Tlv cardFeatureDescriptor;
        public Tlv cardFeatureVersionNumber;
        private final Config config;
        public Tlv extraTlv;

        /**
         * config and status are fixed when the builder is made, while the public fields can be set
         * directly before build.
         */
        private final int status;

        @NotNull
        public final CardFeatures build() {
            // Each call reads the fields as they stand now, so calling build twice gives two
            // separate instances that share the same field objects.
            return new CardFeatures(this.label, this.cardFeatureDescriptor, this.cardFeatureVersionNumber, this.config, this.extraTlv, this.status, (byte)0);
        }

        public Builder(Config config, int status) {
            this.config = config;
            this.status = status;
            // Fresh Tlvs are created for every builder, so builders never share descriptor or
            // version objects.
            this. cardFeatureDescriptor = new Tlv(Dashboard.CARD_FEATURE_DESCRIPTOR.Connect());
            this. cardFeatureVersionNumber=new Tlv(Dashboard.CARD_FEATURE_VERSION_NUMBER.Connect());
        }

        public Builder(@NotNull CardFeatures initialValue) {
            // Delegating first creates the fresh Tlvs, which the lines below then fill from
            // initialValue.
            this(new Config(initialValue.config), initialValue.status );
            byte[] descriptorContent = initialValue.cardFeatureDescriptor.getContent();
            // Null content stays null; otherwise the array is copied, so later writes to either
            // array do not reach the other.
            this.cardFeatureDescriptor.setContent(descriptorContent != null ? Arrays.copyOf(descriptorContent, descriptorContent.length) : null);
            byte[] versionContent = initialValue.cardFeatureVersionNumber.getContent();
            this.cardFeatureVersionNumber.setContent(versionContent != null ? Arrays.copyOf(versionContent, versionContent.length) : null);
            Tlv extra = initialValue.extraTlv;
            this.extraTlv = extra != null ? extra.copy() : null;
            this.label = initialValue.label;
        }
    }
}
