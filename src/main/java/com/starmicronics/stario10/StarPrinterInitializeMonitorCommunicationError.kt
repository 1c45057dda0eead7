package com.starmicronics.stario10

import kotlinx.coroutines.CoroutineScope

// Closes the printer after a communication error; failures while closing are ignored.
internal class StarPrinterInitializeMonitorCommunicationError(private val printer: StarPrinter) {
    suspend operator fun invoke(scope: CoroutineScope): Unit =
        try {
            // Catching Exception also catches CancellationException, so cancellation while
            // awaiting returns Unit.
            printer.closeAsync().await()
        } catch (e: Exception) {
        }
}
