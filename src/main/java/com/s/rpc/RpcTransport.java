package com.s.rpc;

import com.stripe.proto.net.rpc.base.RpcResponse;

import org.jetbrains.annotations.NotNull;

/**
 * An interface that abstracts terminal rpc calls.
 */
public interface RpcTransport {
    /**
     * Declares no members, so it serves only as a type.
     */
    interface Factory {
    }

    /**
     * Issues an rpc call.
     *
     * @return the client response
     * @throws RpcException if the request can not be made
     */
    @NotNull RpcResponse send(String url, RpcHeaders headers, byte[] body) throws RpcException;

    /**
     * Replaces nothing else on the interface. send still reports failures through RpcException.
     */
    void setListener(RpcListener listener);
}
