/*
 * An SdkException for failed account-status requests, carrying the failure text.
 */
package unnamed

data class AccountStatusRequestFailed(val failure: String) : SdkException("Reader SDK: Account Status: Request Failed") {
    override fun toString() = "MobilePaymentsSdkAccountStatusRequestFailed(failure=$failure)"
}
