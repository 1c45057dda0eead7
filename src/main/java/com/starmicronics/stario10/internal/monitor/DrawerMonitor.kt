/*
 * Turns successive printer status snapshots into drawer callbacks. onStatus compares each new
 * status with the previous one. It reports a changed open/close signal and a changed
 * drawer-related detail to the delegate, then stores the new snapshot. It adds no request bytes
 * and accepts any response, so it depends on statuses delivered through onStatus. Each
 * notification is logged lazily, and only when a delegate is set.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.DrawerOpenedMethod
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.StarPrinterStatusDetail
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel

internal class DrawerMonitor(private val drawerDelegate: DrawerDelegate?) : PrinterMonitor2 {

  /**
   * Fixed at true; nothing in this class changes it.
   */
  override val isConnected: Boolean = true
  /**
   * Empty and immutable, so readResponse contributes no bytes to a request.
   */
  private val pendingData = listOf<Byte>()

  // Drawer-related part of a status detail, compared to detect changes.
  data class DrawerStatusDetail(
    val drawerOpenError: Boolean?,
    val drawer1OpenedMethod: DrawerOpenedMethod?,
    val drawer1OpenCloseSignal: Boolean?,
    val drawer2OpenedMethod: DrawerOpenedMethod?,
    val drawer2OpenCloseSignal: Boolean?,
    val drawer3OpenedMethod: DrawerOpenedMethod?,
    val drawer3OpenCloseSignal: Boolean?,
    val drawer4OpenedMethod: DrawerOpenedMethod?,
    val drawer4OpenCloseSignal: Boolean?,
    val externalDevice1Connected: Boolean?,
    val externalDevice2Connected: Boolean?,
    val externalDevice3Connected: Boolean?,
    val externalDevice4Connected: Boolean?
  )

  /**
   * Both fields are null until the first onStatus call, so the first status always produces both
   * notifications.
   */
  private var lastStatus: StarPrinterStatus? = null
  private var lastStatusDetail: DrawerStatusDetail? = null

  /**
   * Accepts every response without inspecting it.
   */
  override fun handleResponse(response: List<Byte>): Boolean = true

  override fun readResponse(): List<Byte> = pendingData

  override fun onStatus(status: StarPrinterStatus) {
    val prevStatus = this.lastStatus
    val prevStatusDetail = this.lastStatusDetail
    // The comparisons use the values captured above, so the stored fields are overwritten only
    // after both notifications have run.
    notifyDrawerSignalChange(prevStatus, status)
    notifyDetailChange(prevStatusDetail, status)
    this.lastStatus = status
    this.lastStatusDetail = status.detail.toDrawerStatusDetail()
  }

  /**
   * Forwards communication errors to the delegate, logging first when one is set.
   */
  override fun onError(exception: StarIO10Exception) {
    if (drawerDelegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters() })
    }
    drawerDelegate?.onCommunicationError(exception)
  }

  private fun notifyDrawerSignalChange(prevStatus: StarPrinterStatus?, nextStatus: StarPrinterStatus) {
    // With no previous status the safe call yields null, which never equals the Boolean signal, so
    // the first status always reports the open state. For example, the sequence false, false, true
    // gives two callbacks: one for the first false and one for true.
    if (prevStatus?.drawerOpenCloseSignal == nextStatus.drawerOpenCloseSignal) { return }
    this.notifyOpenStateChanged(nextStatus.drawerOpenCloseSignal)
  }

  /**
   * Change is judged only on the thirteen drawer and external-device fields, using data-class
   * equality. Differences elsewhere in the detail do not trigger onStatusChanged, but the full
   * detail is passed when a callback does fire.
   */
  private fun notifyDetailChange(prevStatusDetail: DrawerStatusDetail?, nextStatus: StarPrinterStatus) {
    val status = nextStatus.detail.toDrawerStatusDetail()

    if (prevStatusDetail != null) {
      if (status == prevStatusDetail) { return }
    }

    this.notifyStatusChanged(nextStatus.detail)
  }

  /**
   * Logs and forwards the new signal; with a null delegate nothing happens.
   */
  private fun notifyOpenStateChanged(openState: Boolean) {
    if (drawerDelegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters(openState) })
    }
    drawerDelegate?.onOpenCloseSignalSwitched(openState)
  }

  private fun notifyStatusChanged(statusDetail: StarPrinterStatusDetail) {
    if (drawerDelegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters(statusDetail) })
    }
    drawerDelegate?.onStatusChanged(statusDetail)
  }

  /**
   * Projects the detail onto the fields that count as a drawer change. The same projection is used
   * both for comparing and for storing, so both sides of the comparison match.
   */
  private fun StarPrinterStatusDetail.toDrawerStatusDetail() =
    DrawerStatusDetail(
      drawerOpenError,
      drawer1OpenedMethod,
      drawer1OpenCloseSignal,
      drawer2OpenedMethod,
      drawer2OpenCloseSignal,
      drawer3OpenedMethod,
      drawer3OpenCloseSignal,
      drawer4OpenedMethod,
      drawer4OpenCloseSignal,
      externalDevice1Connected,
      externalDevice2Connected,
      externalDevice3Connected,
      externalDevice4Connected
    )
}
