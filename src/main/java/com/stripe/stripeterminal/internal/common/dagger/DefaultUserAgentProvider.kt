/*
 * Builds a REST UserAgent from the client type, client version and device UUID value, once per
 * instance on the first get(), then returns that same object.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.proto.model.rest.UserAgent
import com.stripe.terminal.appinfo.ApplicationInformation
import com.stripe.terminal.appinfo.ApplicationInformationProvider

internal class DefaultUserAgentProvider(
    applicationInformationProvider: ApplicationInformationProvider
) : UserAgentProvider {
    private val appInfo: ApplicationInformation by applicationInformationProvider

    /**
     * Because the UserAgent is cached, later changes in application information are not reflected
     * by this instance.
     */
    private val userAgent by lazy {
        UserAgent(appInfo.clientType, appInfo.clientVersion, appInfo.deviceUuid.value)
    }

    override fun get() = userAgent
}
