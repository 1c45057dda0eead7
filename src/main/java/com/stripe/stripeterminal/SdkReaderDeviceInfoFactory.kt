/*
 * Implements ReaderDeviceInfoFactory without state by delegating each conversion to
 * reader.toDeviceInfo() on the given Terminal Reader model.
 */
package com.stripe.stripeterminal

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkReaderDeviceInfoFactory : ReaderDeviceInfoFactory {

    override fun create(reader: Reader): DeviceInfo {
        return reader.toDeviceInfo()
    }
}
