/*
 * Each parser builds one command and reads its reply, and CommandExecutor runs them one after
 * another on the setting port's raw port. Each step finishes or throws before the next is sent.
 */
package com.starmicronics.stario10.internal.wlansetting.wlanSettingcontrol

import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.settingdeviceport.SettingDevicePort
import com.starmicronics.stario10.internal.util.CommandExecutor
import com.starmicronics.stario10.internal.wlansetting.commandparser.AccessPointParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.AckResponseParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.GenericResponseParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.PasswordCommandParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.ScanResultParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.SecurityCommandParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.SecurityParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.SsidCommandParser
import com.starmicronics.stario10.internal.wlansetting.commandparser.WLanInfoParser
import com.starmicronics.stario10.wlansetting.APInfo
import com.starmicronics.stario10.wlansetting.CurrentWLanInfo
import com.starmicronics.stario10.wlansetting.FoundAPInfo
import com.starmicronics.stario10.wlansetting.WLanMode
import com.starmicronics.stario10.wlansetting.WLanSecurityType

/**
 * The printer's Wi-Fi settings through its AT commands: each command waits for its reply. A new
 * connection is set as SSID, security, key and mode, then applied (ATWSET=1); going back to the
 * printer's own access point mode is applied the same way.
 */
internal class WLanSettingControlImpl(private val port: SettingDevicePort) : WLanSettingControl {
    /**
     * Returns the same parser it was given, so callers read the parsed fields from it after
     * execute returns; the timeout applies to each command on its own, not to the whole sequence.
     */
    private fun <T : ResponseParser> run(parser: T, timeout: Int): T {
        CommandExecutor.execute(port.rawPort, parser, timeout)
        return parser
    }

    override fun scanAps(timeout: Int): List<FoundAPInfo> = run(ScanResultParser(), timeout).foundAps

    /**
     * The order is SSID, security type, key, mode, then the final apply step. If any step throws,
     * the later commands are never sent, so the printer may already hold only part of the new
     * settings.
     */
    override fun connect(apInfo: APInfo, timeout: Int) {
        run(SsidCommandParser(apInfo.ssid), timeout)
        run(SecurityCommandParser(apInfo.securityType), timeout)
        // An open network takes no key, so no password command is sent for it.
        if (apInfo.securityType != WLanSecurityType.Open) {
            run(PasswordCommandParser(apInfo.password), timeout)
        }
        run(AckResponseParser(apInfo.wlanMode), timeout)
        run(GenericResponseParser(), timeout)
    }

    /**
     * Three queries run in turn, each with its own full timeout, so the whole call can take up to
     * three times timeout before their fields are combined into one CurrentWLanInfo.
     */
    override fun getCurrentWLanInfo(timeout: Int): CurrentWLanInfo {
        val accessPoint = run(AccessPointParser(), timeout)
        val security = run(SecurityParser(), timeout)
        val inspection = run(WLanInfoParser(), timeout)
        return CurrentWLanInfo(
            accessPoint.ssid, accessPoint.mode, accessPoint.channel, accessPoint.bssid, security.securityType,
            inspection.rssi, inspection.ssidPass, inspection.securityTypePass, inspection.securityKeyPass,
        )
    }

    /**
     * Only the mode is changed, to the printer's own access point, and then applied; the stored
     * SSID and key are not sent.
     */
    override fun disconnect(timeout: Int) {
        run(AckResponseParser(WLanMode.AccessPoint), timeout)
        run(GenericResponseParser(), timeout)
    }
}
