package com.s.rpc

/**
 * The headers of an RPC call; no caller reads a value of them yet.
 */
class RpcHeaders
