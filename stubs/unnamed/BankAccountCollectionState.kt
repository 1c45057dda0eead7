// Stand-in for Stripe React Native's bank account collection fragment (BankAccountCollectionState is the tree's name
// for its CollectBankAccountLauncherFragment; the library's versions build on Stripe Android 21.x/23.x, which no
// registry here serves): only what the tree's result lambda (unnamed.LambdaDispatcher6) reads, the JavaScript promise
// that waits on the collection and whether the intent collected for is a payment intent (else a setup intent).
package unnamed

import com.facebook.react.bridge.Promise

class BankAccountCollectionState(@JvmField val promise: Promise?, @JvmField val isPaymentIntent: Boolean)
