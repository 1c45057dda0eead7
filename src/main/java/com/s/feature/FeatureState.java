/*
 * Describes the feature data a transaction carries: a replaceable Config, loading from a
 * CardFeatures snapshot, a readiness flag, a status code, an optional extra Tlv, and matching
 * against FeatureCriteria.
 */
package com.s.feature;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeatureState  extends com.s.encoding.Component{

     void setConfig(@NotNull com.s.config.Config config);

    @NotNull
     com.s.config.Config getConfig();

     void loadFrom(@NotNull CardFeatures features);

    boolean isReady();

    int getStatus();

    @Nullable
     Tlv extraTlv();

    boolean matches(@NotNull FeatureCriteria criteria);
}
