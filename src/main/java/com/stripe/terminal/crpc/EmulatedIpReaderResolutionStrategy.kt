/*
 * Resolves an emulated reader to a plain HTTP address on port 4443 and ignores baseUrl.
 */
package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

public object EmulatedIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    override fun resolve(ipAddress: String?, baseUrl: String?): String {
        // A null ipAddress puts the literal text "null" in the host.
        return "http://$ipAddress:4443"
    }
}
