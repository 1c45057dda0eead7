package com.s.rpc

/**
 * Told of the RPC calls a transport makes.
 */
interface RpcListener
