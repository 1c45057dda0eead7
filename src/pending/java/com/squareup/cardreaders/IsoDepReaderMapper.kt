/*
 * Builds the NFC reader action for a detected IsoDep tag. It bundles the tag, a dependency from
 * the factory of the workflow's nfcScheduler and the background coroutine context into a
 * ConfigSpec.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import dagger.internal.Preconditions
import unnamed.AppCoroutineContexts
import unnamed.NfcReaderAction
import unnamed.ConfigSpec
import unnamed.WorkflowAction

internal class IsoDepReaderMapper(
  private val workflow: EcrNfcCommWorkflow
): (IsoDep) -> WorkflowAction {
  override fun invoke(dep: IsoDep): WorkflowAction {
    // Builds the reader for the detected tag from the injected dependency and coroutine context
    val holder = workflow.nfcScheduler
    // The provider's get() is called on every invocation, not once when the mapper is constructed.
    val dependency = holder.factory.dependencyProvider.get()
    val context = AppCoroutineContexts.background
    // Dagger's checkNotNull throws NullPointerException with this message if the background
    // context is null, so no reader is built in that case.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method")
    return NfcReaderAction(ConfigSpec(dep, dependency, context))
  }
}
