package com.stripe.offlinemode.storage

import com.stripe.offlinemode.OfflineIpReaderStore
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isAndroidDevice

// Offline Android readers, limited to the given location when one is passed
internal val OfflineRepository.ipReaderStore: OfflineIpReaderStore
	get() = OfflineIpReaderStore { locationId ->
		discoverOfflineReaderList()
			.filter { it.deviceType.isAndroidDevice() }
			.filter {
				// A null locationId keeps every Android reader. A reader with no location never
				// matches a non-null id.
				locationId == null || locationId == it.location?.id
			}
	}
