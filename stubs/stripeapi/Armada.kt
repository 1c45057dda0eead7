// Stand-in for armada.stripe.com, Stripe's protobuf RPC service that hands readers their configuration (it can't be
// reached here). A call (cRPC) is a POST to /rpcservice/<service> of a Wire RpcRequest whose content is the method's
// request message; the answer is the RpcResponse to that request id, whose content is the method's response message.
// ArmadaService's downloadMobilePosConfig answers the reader's configuration as it stands (the config hash sent) with
// the account's offline settings: offline payments on (the SDK's simulated readers still follow the simulator's
// offlineEnabled), up to 10,000.00 USD a payment, no offline payment for a card that failed offline data authentication
// (TVR byte 1, bits 7-3), and the reader feature flags of the account's settings that StripeApi passes (collecting NFC
// UIDs, currency conversion, surcharging and its consent, each on or off). Other calls get null, which StripeApi answers
// 404. StripeApi hands here each call that the internet reader stand-in does not take.
package stripeapi

import com.squareup.wire.Message
import com.stripe.proto.api.armada.DownloadMobilePosConfigRequest
import com.stripe.proto.api.armada.DownloadMobilePosConfigResponse
import com.stripe.proto.model.config.MobileClientConfig
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

internal object Armada {
    private val offline = OfflineConfigPb(enabled = true, reader_offline_config = OfflineConfigPb.ReaderOfflineConfigPb(enabled = true),
        account_offline_config = OfflineConfigPb.AccountOfflineConfigPb(tvr_mask = "7C00000000",
            max_transaction_amount_by_currency = mapOf("usd" to 1_000_000L)))

    fun answer(request: RecordedRequest, flags: ReaderFeatureFlags): MockResponse? = rpc(request) { call ->
        if (call.service != "ArmadaService" || call.method != "downloadMobilePosConfig") return@rpc null
        val sent = DownloadMobilePosConfigRequest.ADAPTER.decode(call.content)
        DownloadMobilePosConfigResponse(config = MobileClientConfig(client_config_version = sent.config_md5, offline_config = offline),
            reader_feature_flags = flags)
    }
}

/** A cRPC call: its RpcRequest (the body is left unread) and the RpcResponse to it of what [answer] makes of it (null: none). */
internal fun rpc(request: RecordedRequest, answer: (RpcRequest) -> Message<*, *>?): MockResponse? {
    if (request.requestUrl?.encodedPath?.startsWith("/rpcservice/") != true) return null
    val call = RpcRequest.ADAPTER.decode(request.body.clone())
    val content = answer(call) ?: return null
    val reply = RpcResponse(request_id = call.id, rpc_error_code = RpcEC.RPC_OK, content = content.encodeByteString())
    return MockResponse().setHeader("Content-Type", "application/x-protobuf").setBody(Buffer().write(reply.encode()))
}
