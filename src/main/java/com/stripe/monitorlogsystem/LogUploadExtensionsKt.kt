/*
 * Reduces an RPC response to an upload result: success only for a Success response, and failure
 * for either error kind.
 */
@file:JvmName("LogUploadExtensionsKt")

package com.stripe.monitorlogsystem

import com.stripe.crpcclient.CrpcResponse

fun CrpcResponse<*>.toLogUploadResult(): MonitorLogUploadResult {
    return when (this) {
        is CrpcResponse.Success<*> -> MonitorLogUploadResult.SUCCESS
        is CrpcResponse.ApplicationError,
        is CrpcResponse.RpcError,
        -> MonitorLogUploadResult.FAILURE
    }
}
