package unnamed

import com.squareup.protos.common.Header

/**
 * Builds the device's HTTP headers for a request (the pending `DeviceHeadersProvider` builds them, as its
 * `HeaderSource`). Written from its caller: the offline payment request converter puts them in each stored request.
 */
interface HeadersProvider {
  fun buildHeaders(address_id_inclusion_enabled: Boolean): List<Header>
}
