/*
 * Asks the reader to check for a core dump and forwards its OnCoreDumpInfo responses into the
 * collector, first pausing when the connection is ActiveUsableSerial.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureOutput
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.RenderProps

private suspend fun CoreDumpWorkflow.renderCoreDumpInfo(
        renderProps: RenderProps,
        collector: FlowCollector<CoreDumpFeatureOutput.OnCoreDumpInfo>
) {
    // Wait before asking a reader in the ActiveUsableSerial state for a core dump.
    if (cardReader.connection.state is ActiveUsableSerial) {
        // The pause is 5000 milliseconds, which is five seconds.
        delay(5000)
    }

    // CheckForCoreDump is sent only when collection starts, and this call suspends while each
    // matching response is forwarded.
    collector.emitAll(
            cardReader.sendAndWaitForResponseFlow<CoreDumpFeatureOutput.OnCoreDumpInfo>(
                    CoreDumpFeatureMessage.CheckForCoreDump
            )
    )
}
