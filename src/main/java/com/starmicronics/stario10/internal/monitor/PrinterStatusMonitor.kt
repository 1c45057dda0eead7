/*
 * Turns a stream of printer status snapshots into delegate callbacks that fire only when a
 * condition changes. onStatus compares each new status against the one stored from the previous
 * call, runs the error, paper-empty, paper-near-empty and cover checks in that order, then stores
 * the new status. Each check calls a notify method, which logs and forwards to the delegate. With
 * a null delegate no notification is logged or delivered. The response-related members are fixed
 * stubs.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel

internal class PrinterStatusMonitor(private val delegate: PrinterDelegate?) : PrinterMonitor2 {
    /**
     * Stays null until the first onStatus call, and that null makes every check report the current
     * state of its condition.
     */
    private var lastStatus: StarPrinterStatus? = null

    /**
     * Always reports connected; no connection state is tracked here.
     */
    override val isConnected: Boolean
        get() = true

    /**
     * Accepts any response, including an empty one, by returning true without reading it.
     */
    override fun handleResponse(response: List<Byte>): Boolean {
        return true
    }

    override fun onStatus(status: StarPrinterStatus) {
        val prevStatus = this.lastStatus

        // The check order fixes the callback order within one status update: error or ready first,
        // then paper, near-empty and cover.
        checkError(prevStatus, status)
        checkPaperEmpty(prevStatus, status)
        checkPaperNearEmpty(prevStatus, status)
        checkCover(prevStatus, status)

        // Stored only after the checks so that they compare against the previous snapshot, not the
        // new one.
        this.lastStatus = status
    }

    /**
     * Communication errors pass straight to the delegate and leave lastStatus unchanged.
     */
    override fun onError(exception: StarIO10Exception) {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onCommunicationError(exception)
        }
    }

    /**
     * Always returns an empty list.
     */
    override fun readResponse(): List<Byte> {
        return emptyList()
    }

    fun checkError(prevStatus: StarPrinterStatus?, nextStatus: StarPrinterStatus) {
        // For example, a previous hasError of false and a next value of true gives onError, two
        // true values give nothing, and a first status with false gives onReady.
        if (prevStatus == null || prevStatus.hasError != nextStatus.hasError) {
            if (nextStatus.hasError) {
                this.notifyError()
            } else {
                this.notifyReady()
            }
        }
    }

    fun checkPaperEmpty(prevStatus: StarPrinterStatus?, nextStatus: StarPrinterStatus) {
        if (prevStatus == null || prevStatus.paperEmpty != nextStatus.paperEmpty) {
            if (nextStatus.paperEmpty) {
                this.notifyPaperEmpty()
            } else {
                this.notifyPaperReady()
            }
        }
    }

    fun checkPaperNearEmpty(prevStatus: StarPrinterStatus?, nextStatus: StarPrinterStatus) {
        // Only a change to true notifies; clearing near-empty, or a first status with false,
        // produces no callback.
        if (prevStatus == null || prevStatus.paperNearEmpty != nextStatus.paperNearEmpty) {
            if (nextStatus.paperNearEmpty) {
                this.notifyPaperNearEmpty()
            }
        }
    }

    fun checkCover(prevStatus: StarPrinterStatus?, nextStatus: StarPrinterStatus) {
        if (prevStatus == null || prevStatus.coverOpen != nextStatus.coverOpen) {
            if (nextStatus.coverOpen) {
                this.notifyCoverOpened()
            } else {
                this.notifyCoverClosed()
            }
        }
    }

    /**
     * Each notify method has the same shape, an Info log followed by one delegate call, both
     * skipped when the delegate is null.
     */
    fun notifyError() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onError()
        }
    }

    fun notifyReady() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onReady()
        }
    }

    fun notifyPaperEmpty() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onPaperEmpty()
        }
    }

    fun notifyPaperReady() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onPaperReady()
        }
    }

    fun notifyPaperNearEmpty() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onPaperNearEmpty()
        }
    }

    fun notifyCoverOpened() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onCoverOpened()
        }
    }

    fun notifyCoverClosed() {
        this.delegate?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
            it.onCoverClosed()
        }
    }
}
