/*
 * Builds an HTTPS address on port 4443 by turning the reader IP into a subdomain of baseUrl.
 */
package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

public object LocalIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    override fun resolve(ipAddress: String?, baseUrl: String?): String {
        return "https://${ipAddress?.replace('.', '-')}.$baseUrl:4443"
    }
}
