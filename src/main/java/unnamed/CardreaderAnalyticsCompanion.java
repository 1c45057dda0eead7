/*
 * Returns the CardreaderAnalytics serializer held in a Kotlin Lazy delegate, so it is built on
 * first use and reused afterward.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.CardreaderAnalytics;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardreaderAnalyticsCompanion {
    @NotNull
    public final KSerializer<CardreaderAnalytics> serializer() {
        Lazy serializer = CardreaderAnalytics.serializerDelegate;
        return (KSerializer) serializer.getValue();
    }
}
