/*
 * Holds shared constants set once when the class loads: a list of five allowed host names and the
 * two no-op callbacks read from CoreSdkFeatureKt.
 */
package com.squareup.datadog.feature;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeatureDefaults {

    public static final List allowedHosts ;

    public static final Function0 thresholdNoop ;

    public static final Function1 itemDroppedNoop ;
    static {
        allowedHosts = CollectionsKt.listOf(new String[]{"merchant.example", "merchant-preprod.example", "sites.example",
                "sites-alt.example", "storefront.example"});

        thresholdNoop = CoreSdkFeatureKt.getTHRESHHOLD_NOOP();
        itemDroppedNoop = CoreSdkFeatureKt.getITEM_DROPPED_NOOP();
    }
}
