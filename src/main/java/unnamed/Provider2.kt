/*
 * Nullable domain, name and ErrorEvent provider type kept together as one value-compared record.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

data class Provider(
    val domain: String?,
    val name: String?,
    val type: ErrorEvent.ProviderType?
)
