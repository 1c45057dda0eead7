@file:JvmName("ContextUtils")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers [receiver] for [filter] on every API level: from Android 13 a runtime receiver must say
 * whether other apps may reach it, and these receivers take only system broadcasts and the app's
 * own. Written from its callers (the bond, connectivity and BLE lock receivers).
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
  ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
