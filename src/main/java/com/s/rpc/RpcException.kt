package com.s.rpc

/**
 * An RPC call that could not be made.
 */
class RpcException(message: String?) : Exception(message)
