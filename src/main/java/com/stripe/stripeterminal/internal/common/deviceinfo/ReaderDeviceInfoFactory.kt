/*
 * A single-method factory that turns a Reader into a DeviceInfo; because it is a fun interface, a
 * lambda can implement it.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader

/**
 * Creates [DeviceInfo] for specific readers.
 */
internal fun interface ReaderDeviceInfoFactory {
    fun create(reader: Reader): DeviceInfo
}
