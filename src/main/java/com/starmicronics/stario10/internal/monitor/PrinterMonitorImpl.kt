/*
 * Runs a polling loop on an IO coroutine that reads the monitor list the delegate setters rebuild.
 * Each cycle takes a snapshot of that list and, under the shared mutex, queries the status once.
 * It passes that status to each monitor in list order, and when a monitor has a request it writes
 * the request and reads back the reply. The loop runs from start until stop cancels it or a
 * StarIO10Exception ends it.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerport.PrinterPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Polls the printer every INTERVAL ms while started, holding the printer's mutex for each poll, and
 * hands the status to one monitor per delegate set (MonitorFactory). A monitor that has a request
 * (readResponse) gets the printer's reply through handleResponse. A communication error goes to
 * every monitor and the listener, and ends the watch.
 */
internal class PrinterMonitorImpl(private val mutex: Mutex) : PrinterMonitor {
    override var printerPort: PrinterPort? = null
    override var listener: PrinterMonitorListener? = null

    private var printerDelegate: PrinterDelegate? = null
    private var drawerDelegate: DrawerDelegate? = null
    private var inputDeviceDelegate: InputDeviceDelegate? = null
    private var displayDelegate: DisplayDelegate? = null
    private var model = StarPrinterModel.Unknown
    /**
     * Always replaced as a whole list by rebuild and never changed in place, so a snapshot taken
     * by the loop stays fixed even if a setter runs during a poll.
     */
    private var monitors = listOf<PrinterMonitor2>()
    /**
     * The IO dispatcher suits poll, which blocks on port calls of up to TIMEOUT ms each.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var job: Job? = null

    /**
     * A later entry of the same type overrides an earlier one; entries matching no branch, nulls
     * included, are ignored, and delegates not in the list keep their earlier value.
     */
    override fun setDelegates(delegates: List<Any?>) {
        delegates.forEach {
            when (it) {
                is PrinterDelegate -> printerDelegate = it
                is DrawerDelegate -> drawerDelegate = it
                is InputDeviceDelegate -> inputDeviceDelegate = it
                is DisplayDelegate -> displayDelegate = it
            }
        }
        rebuild()
    }

    override fun setPrinterDelegate(delegate: PrinterDelegate?) { printerDelegate = delegate; rebuild() }
    override fun setDrawerDelegate(delegate: DrawerDelegate?) { drawerDelegate = delegate; rebuild() }
    override fun setInputDeviceDelegate(delegate: InputDeviceDelegate?) { inputDeviceDelegate = delegate; rebuild() }
    override fun setDisplayDelegate(delegate: DisplayDelegate?) { displayDelegate = delegate; rebuild() }

    override fun setModel(model: StarPrinterModel) {
        this.model = model
        rebuild()
    }

    /**
     * Only the input device and display monitors depend on model, and setModel rebuilds too, so
     * delegates and model may be set in either order.
     */
    private fun rebuild() {
        monitors = listOfNotNull(
            MonitorFactory.forPrinter(printerDelegate),
            MonitorFactory.forDrawer(drawerDelegate),
            MonitorFactory.forInputDevice(inputDeviceDelegate, model),
            MonitorFactory.forDisplay(displayDelegate, model),
        )
    }

    override fun start() {
        job = scope.launch {
            while (isActive) {
                val active = monitors
                // With no monitors, the loop neither touches the port nor takes the lock, but
                // still wakes every INTERVAL.
                if (active.isNotEmpty()) {
                    try {
                        // The lock covers the whole poll, so no other holder of the mutex can
                        // write between a monitor's request and the read of its reply.
                        mutex.withLock { poll(active) }
                    } catch (e: StarIO10Exception) {
                        active.forEach { it.onError(e) }
                        listener?.onCommunicationError(e)
                        break
                    }
                }
                // The delay starts after the poll ends, so one cycle lasts the poll time plus 200
                // ms.
                delay(INTERVAL)
            }
        }
    }

    private fun poll(active: List<PrinterMonitor2>) {
        // With no port set, the cycle does nothing and reports nothing.
        val port = printerPort ?: return
        val status = port.queryStatus(TIMEOUT)
        active.forEach { monitor ->
            monitor.onStatus(status)
            val request = monitor.readResponse()
            if (request.isNotEmpty()) {
                port.writeBytes(request, TIMEOUT)
                monitor.handleResponse(port.readBytesWithTimeout(1024, TIMEOUT))
            }
        }
    }

    override fun stop() {
        // poll is not a suspending function, so a poll already running finishes before the loop
        // sees the cancellation at withLock or delay.
        job?.cancel()
        job = null
    }

    companion object {
        const val INTERVAL = 200L
        /**
         * Applies to each port call, so a poll with two requesting monitors makes five calls that
         * may each wait up to 3000 ms.
         */
        const val TIMEOUT = 3000
    }
}
