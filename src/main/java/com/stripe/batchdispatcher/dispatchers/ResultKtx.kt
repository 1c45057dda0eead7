/*
 * Maps a CrpcResponse to a Dispatcher.Result: Success stays Success, and application or RPC errors
 * become Retry tagged with the matching reason.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import unnamed.Unreachable

/**
 * Any other response subtype falls to Unreachable.noWhenBranchMatched().
 */
fun CrpcResponse<*>.toResult(): Dispatcher.Result = when (this) {
    is CrpcResponse.Success<*> -> Dispatcher.Result.Success
    is CrpcResponse.ApplicationError -> Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.APPLICATION_ERROR)
    is CrpcResponse.RpcError -> Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.RPC_ERROR)
    else -> Unreachable.noWhenBranchMatched()
}
