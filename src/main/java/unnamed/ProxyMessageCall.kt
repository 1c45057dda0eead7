package unnamed

import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.server.StandardResponse

/**
 * The e-money (FeliCa) proxy's answers as [FelicaProxyApi2] returns them: the tree's server call results
 * ([StandardResponse]; the TMN workflow reads them as `ServerResponse`), made by the service creator's call adapter.
 */
class ProxyMessageCall(factory: MoshiInstance<ProxyMessageResponse>) : StandardResponse<ProxyMessageResponse>(factory)

class TransactionStatusCall(factory: MoshiInstance<SetTransactionStatusResponse>) :
  StandardResponse<SetTransactionStatusResponse>(factory)
