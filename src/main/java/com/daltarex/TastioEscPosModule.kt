/*
 * Sends raw printer bytes, passed in from JavaScript as Base64, to one of three outputs: a USB
 * bulk OUT endpoint, a Bluetooth RFCOMM socket, or a bound woyou printer service reached through
 * raw binder transactions. The USB and Bluetooth list and print calls do their work on the calling
 * thread. The built-in printer calls start a worker thread, because binding and callback waits
 * block on latches. Broadcast receivers are registered in the constructor and released in
 * invalidate, together with any service bindings kept in woyouConnections. The listing and
 * diagnostics results are built from the shared helpers usbDeviceMap, packageMap and serviceMap.
 */
package com.daltarex

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Parcel
import android.provider.Settings
import android.util.Base64

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import unnamed.ICallbackStub
import unnamed.PlatformCompat
import unnamed.ServiceQueryFlags
import unnamed.UsbDeviceReceiver
import unnamed.UsbPermissionCallback
import unnamed.UsbPermissionReceiver
import unnamed.UsbPermissionRequests
import unnamed.WoyouServiceBinder
import unnamed.WoyouServiceConnection

import woyou.aidlservice.jiuiv5.IWoyouService

/**
 * ESC/POS via USB bulk OUT, Bluetooth RFCOMM and the built-in woyou/Sunmi printer service.
 * USB printing requires the printer to expose a bulk OUT interface.
 *
 * USB permission is requested on-demand from [ensureUsbPermission].
 */
class TastioEscPosModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * Registered in init for the module's own USB permission action and unregistered in invalidate.
   */
  private val usbPermissionReceiver = UsbPermissionReceiver()
  /**
   * Gets a reference to this module and is registered in init for USB attach and detach
   * broadcasts.
   */
  private val usbAttachDetachReceiver = UsbDeviceReceiver(this)
  /**
   * Holds only bindings that produced a service, which bindWoyouService reuses and invalidate
   * unbinds. Iteration must still be wrapped in synchronized on the set, because a synchronized
   * set locks single calls only.
   */
  private val woyouConnections = Collections.synchronizedSet(mutableSetOf<WoyouServiceConnection>())

	/**
	 * Both receivers stay registered from construction until invalidate. The registerReceiver
	 * helper makes them not exported on SDK 33 and later.
	 */
	init {
		registerReceiver(usbPermissionReceiver, IntentFilter("com.daltarex.USB_PERMISSION"))
		registerReceiver(
			usbAttachDetachReceiver,
			IntentFilter().apply {
				addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
				addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
			},
		)
	}

  /**
   * JavaScript looks the module up under this name.
   */
  override fun getName() = "TastioEscPosPrinter"

  /**
   * Left empty because emit sends events whether or not any listener was counted.
   */
  @ReactMethod
  fun addListener(eventName: String) {
    // NativeEventEmitter subscribe/unsubscribe path
  }

  @ReactMethod
  fun removeListeners(count: Int) {
    // NativeEventEmitter subscribe/unsubscribe path
  }

  @ReactMethod
  fun listUsbDevices(promise: Promise) {
    try {
      val arr = Arguments.createArray()
      // Every attached device is listed, not only printers. The hasBulkOut and interfaceClasses
      // fields let the caller filter them.
      usbManager().deviceList.values.forEach { d -> arr.pushMap(usbDeviceMap(d)) }
      promise.resolve(arr)
    } catch (e: Exception) {
      promise.reject("E_LIST", e.message ?: e.toString(), e)
    }
  }

  @ReactMethod
  fun listBluetoothDevices(promise: Promise) {
    try {
      // Checked before touching the adapter. On SDK 31 and later, reading bonded devices or names
      // without this permission throws a SecurityException.
      if (!hasBluetoothConnectPermission()) {
        promise.reject("E_BT_PERMISSION", "Bluetooth connect permission is required")
        return
      }

      val adapter = bluetoothAdapter()
      if (adapter == null) {
        promise.reject("E_BT_UNAVAILABLE", "Bluetooth is not available on this device")
        return
      }

      if (!adapter.isEnabled) {
        promise.reject("E_BT_DISABLED", "Bluetooth is disabled")
        return
      }

      val devices = Arguments.createArray()
      // orEmpty turns a null set into an empty list, so the promise resolves with an empty array.
      val bonded = adapter.bondedDevices.orEmpty()
      for (device in bonded) {
        val map = Arguments.createMap()
        // Falls back to the address so every entry has a display string.
        map.putString("name", device.name ?: device.address)
        map.putString("address", device.address)
        map.putBoolean("bonded", device.bondState == BluetoothDevice.BOND_BONDED)
        map.putString(
          "deviceType",
          when (device.type) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC -> "classic"
            BluetoothDevice.DEVICE_TYPE_LE -> "le"
            BluetoothDevice.DEVICE_TYPE_DUAL -> "dual"
            else -> "unknown"
          },
        )
        // Wrapped so that a failure drops only the deviceClass key. A null Bluetooth class is
        // reported as 0.
        try {
          map.putInt("deviceClass", device.bluetoothClass?.deviceClass ?: 0)
        } catch (_: Exception) {
        }
        devices.pushMap(map)
      }
      promise.resolve(devices)
    } catch (e: Exception) {
      promise.reject("E_BT_LIST", e.message ?: e.toString(), e)
    }
  }

  @ReactMethod
  fun isBuiltInPrinterAvailable(promise: Promise) {
    // bindWoyouService blocks on a latch for up to 1500 ms, so the wait is moved onto its own
    // thread.
    Thread {
      try {
        val service = bindWoyouService(1500)
        // Resolves true only when the service connected within the timeout. A successful check
        // keeps the binding, and later print jobs reuse it.
        promise.resolve(service != null)
      } catch (e: Exception) {
        promise.reject("E_BUILTIN_CHECK", e.message ?: e.toString(), e)
      }
    }.start()
  }

  @ReactMethod
  fun ensureUsbPermission(vendorId: Int, productId: Int, promise: Promise) {
    try {
      val dev = findDevice(vendorId, productId)
      if (dev == null) {
        promise.reject("E_NO_DEVICE", "USB printer not found (VID $vendorId PID $productId)")
        return
      }
      val usb = usbManager()
      // An existing grant resolves at once, so no system dialog is shown.
      if (usb.hasPermission(dev)) {
        promise.resolve(true)
        return
      }
      // The promise is not settled here. It is handed to UsbPermissionCallback, which must resolve
      // or reject it once the request is answered.
      UsbPermissionRequests.requester.request(reactContext, usb, dev, UsbPermissionCallback(promise))
    } catch (e: Exception) {
      promise.reject("E_USB_PERM", e.message ?: e.toString(), e)
    }
  }

  @ReactMethod
  fun printBase64(vendorId: Int, productId: Int, base64Data: String, promise: Promise) {
    try {
      // Decoded before the device lookup. Malformed Base64 throws IllegalArgumentException, which
      // the outer catch reports as E_PRINT.
      val bytes = Base64.decode(base64Data, Base64.DEFAULT)
      val dev = findDevice(vendorId, productId)
      if (dev == null) {
        promise.reject("E_NO_DEVICE", "USB printer not found (VID $vendorId PID $productId)")
        return
      }
      val usb = usbManager()
      // This method never asks for permission itself, so ensureUsbPermission must have succeeded
      // for the same VID and PID first.
      if (!usb.hasPermission(dev)) {
        promise.reject("E_NO_PERMISSION", "USB permission not granted; call ensureUsbPermission first")
        return
      }
      val pick = findPrinterInterface(dev)
      if (pick == null) {
        promise.reject("E_NO_ENDPOINT", "No bulk OUT endpoint on USB device")
        return
      }
      val (intf, epOut) = pick
      // The device is opened only after a usable interface was found, so a device without bulk OUT
      // is never opened.
      val conn = usb.openDevice(dev)
      if (conn == null) {
        promise.reject("E_OPEN", "Could not open USB device")
        return
      }
      try {
        // force=true lets the claim take the interface even if a kernel driver is attached to it.
        if (!conn.claimInterface(intf, true)) {
          promise.reject("E_CLAIM", "Could not claim USB interface")
          return
        }
        if (!writeAll(conn, epOut, bytes)) {
          promise.reject("E_WRITE", "USB bulk transfer failed")
          return
        }
        promise.resolve(true)
      } finally {
        try {
          conn.releaseInterface(intf)
        } catch (_: Exception) {
        }
        conn.close()
      }
    } catch (e: Exception) {
      promise.reject("E_PRINT", e.message ?: e.toString(), e)
    }
  }

  @ReactMethod
  fun printBluetoothBase64(address: String, base64Data: String, promise: Promise) {
    var socket: BluetoothSocket? = null
    try {
      if (!hasBluetoothConnectPermission()) {
        promise.reject("E_BT_PERMISSION", "Bluetooth connect permission is required")
        return
      }

      val adapter = bluetoothAdapter()
      if (adapter == null) {
        promise.reject("E_BT_UNAVAILABLE", "Bluetooth is not available on this device")
        return
      }

      if (!adapter.isEnabled) {
        promise.reject("E_BT_DISABLED", "Bluetooth is disabled")
        return
      }

      // getRemoteDevice throws IllegalArgumentException for a malformed address such as a missing
      // colon. The address does not have to be bonded for this call to pass.
      val device = try {
        adapter.getRemoteDevice(address)
      } catch (_: IllegalArgumentException) {
        promise.reject("E_BT_ADDRESS", "Invalid Bluetooth address")
        return
      }

      val bytes = Base64.decode(base64Data, Base64.DEFAULT)
      // Uses the fixed service-record UUID written here, so the printer must advertise a service
      // under that UUID for connect to succeed.
      socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
      try {
        // connect blocks the calling thread until it is connected or fails. An IOException goes to
        // the outer catch as E_BT_PRINT, after the finally has closed the socket.
        socket.connect()
        socket.outputStream.write(bytes)
        socket.outputStream.flush()
        // Resolving after flush means the bytes were handed to the socket stream, not that the
        // printer has printed them.
        promise.resolve(true)
      } finally {
        try {
          socket.close()
        } catch (_: Exception) {
        }
      }
    } catch (e: Exception) {
      promise.reject("E_BT_PRINT", e.message ?: e.toString(), e)
    }
  }

  @ReactMethod
  fun printBuiltInPrinterBase64(provider: String, base64Data: String, promise: Promise) {
    Thread {
      try {
        // An empty provider is accepted. Matching ignores case and surrounding spaces, so " WOYOU
        // " becomes woyou and passes.
        val normalizedProvider = provider.trim().lowercase()
        if (normalizedProvider.isNotEmpty() &&
            normalizedProvider != "woyou" &&
            normalizedProvider != "sunmi") {
          promise.reject("E_BUILTIN_PROVIDER", "Unsupported built-in printer provider: $provider")
          return@Thread
        }

        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        // Uses the default 2500 ms wait, or returns a binding kept from an earlier call without
        // waiting.
        val service = bindWoyouService()
        if (service == null) {
          promise.reject("E_BUILTIN_UNAVAILABLE", "Built-in woyou/Sunmi printer service is not available")
          return@Thread
        }

        // Calls go straight through the service binder; each one reports completion to its callback.
        try {
          // This first transaction, code 4, carries only a callback. The whole block is best
          // effort: any exception, including a failed cast, is swallowed, and the result of the
          // 3000 ms wait is ignored. Waiting here still keeps the job from being sent before this
          // call completes or times out.
          val (callback, callbackLatch) = awaitWoyouCallback(3000)
          val data = Parcel.obtain()
          val reply = Parcel.obtain()
          try {
            // The token has to match the descriptor the service checks before it reads the
            // arguments.
            data.writeInterfaceToken("woyou.aidlservice.jiuiv5.IWoyouService")
            data.writeStrongInterface(callback)
            (service as WoyouServiceBinder).binder.transact(4, data, reply, 0)
            // readException rethrows an exception the service wrote into the reply, so a remote
            // failure surfaces as a local throw.
            reply.readException()
          } finally {
            // Recycled in finally so both parcels go back to the pool even when transact throws.
            reply.recycle()
            data.recycle()
          }
          callbackLatch.await(3000, TimeUnit.MILLISECONDS)
        } catch (_: Exception) {
        }

        // A new callback and latch are needed for the job, because a CountDownLatch cannot be
        // reset once it has been released.
        val sendCallback = awaitWoyouCallback()
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
          data.writeInterfaceToken("woyou.aidlservice.jiuiv5.IWoyouService")
          // The argument order, the bytes (length-prefixed by writeByteArray) and then the
          // callback, must match the order in which the service reads them for code 11.
          data.writeByteArray(bytes)
          data.writeStrongInterface(sendCallback.first)
          (service as WoyouServiceBinder).binder.transact(11, data, reply, 0)
          reply.readException()
        } finally {
          reply.recycle()
          data.recycle()
        }
        // await returns false if no callback arrives within 8000 ms. The promise is then rejected
        // even though the service may still print the job later.
        if (!sendCallback.second.await(8000, TimeUnit.MILLISECONDS)) {
          promise.reject("E_BUILTIN_TIMEOUT", "Timed out waiting for built-in printer service")
          return@Thread
        }

        // Only the release of the latch is checked here. Nothing else reported through the
        // callback is read before resolving true.
        promise.resolve(true)
      } catch (e: Exception) {
        promise.reject("E_BUILTIN_PRINT", e.message ?: e.toString(), e)
      }
    }.start()
  }

  /**
   * Collects build info, printer-related packages matching common keywords, well-known
   * printer packages, attached USB devices, print services and known printer AIDL services.
   */
  @ReactMethod
  fun getPrinterDiagnostics(promise: Promise) {
    try {
      val pm = reactContext.packageManager

      val result = Arguments.createMap()

      // Basic build info for debugging
      val buildInfo = Arguments.createMap()
      buildInfo.putString("manufacturer", Build.MANUFACTURER)
      buildInfo.putString("brand", Build.BRAND)
      buildInfo.putString("model", Build.MODEL)
      buildInfo.putString("device", Build.DEVICE)
      buildInfo.putString("product", Build.PRODUCT)
      buildInfo.putString("hardware", Build.HARDWARE)
      buildInfo.putString("board", Build.BOARD)
      buildInfo.putString("fingerprint", Build.FINGERPRINT)
      buildInfo.putInt("sdkInt", Build.VERSION.SDK_INT)
      buildInfo.putString("release", Build.VERSION.RELEASE)
      result.putMap("build", buildInfo)

			// Keywords matched against package name and label
      val labelKeywords = listOf(
				"print",
				"printer",
				"sunmi",
				"woyou",
				"imin",
				"pos",
				"esc",
				"thermal",
      )
      // seen removes duplicates across the keyword scan and the direct lookups, and
      // hasWoyouPackage reads it afterwards.
      val packages = Arguments.createArray()
      val seen = mutableSetOf<String>()

      val woyouPkg = "woyou.aidlservice.jiuiv5"

      // SDK 33 and later take the flags-object overload; older versions use the int overload,
      // which is deprecated there.
      val allPackages: List<PackageInfo> = if (Build.VERSION.SDK_INT >= 33) {
        pm.getInstalledPackages(PlatformCompat.getDefaultPackageInfoFlags())
      } else {
        @Suppress("DEPRECATION")
        pm.getInstalledPackages(0)
      }
      for (pi in allPackages) {
        val pkg = pi.packageName ?: continue
        val label = try {
          pi.applicationInfo?.loadLabel(pm)?.toString()
        } catch (_: Exception) {
          null
        }
        // Matching is done by substring on the lowercased package name plus label. Short keywords
        // therefore match inside longer words; a package containing "compose", for example,
        // matches "pos".
        val haystack = (pkg + " " + (label ?: "")).lowercase()
        if (labelKeywords.none { haystack.contains(it) }) continue
        // A package name that is already listed is skipped.
        if (!seen.add(pkg)) continue
        packages.pushMap(packageMap(pkg, label, pi.versionName))
      }

      // Also attempt to query a few well-known packages directly
      val knownPackages = listOf(
				woyouPkg,
        "com.sunmi.extprinterservice",
        "com.sunmi.printservice",
        "com.sunmi.peripheral.printer",
        "com.imin.printerservice",
        "com.imin.printerlib",
        "com.pos.printer",
        "com.iposprinter.iposprinterservice",
        "net.nyx.printerservice",
      )
      // Picks up known packages that the installed-package list did not return. getPackageInfo
      // throws when a package is absent, and the catch below skips it.
      for (pkg in knownPackages) {
        if (seen.contains(pkg)) continue
        try {
          val pi = if (Build.VERSION.SDK_INT >= 33) {
            pm.getPackageInfo(pkg, PlatformCompat.getDefaultPackageInfoFlags())
          } else {
            pm.getPackageInfo(pkg, 0)
          }
          val label = try {
            pi.applicationInfo?.loadLabel(pm)?.toString()
          } catch (_: Exception) {
            null
          }
          if (seen.add(pkg)) packages.pushMap(packageMap(pkg, label, pi.versionName))
        } catch (_: Exception) {
          // not installed / hidden
        }
      }

      result.putArray("packages", packages)
      // True when either pass found the woyou package.
      result.putBoolean("hasWoyouPackage", seen.contains(woyouPkg))

      // USB devices (useful to know if the device is actually connected)
      val usbDevices = Arguments.createArray()
      usbManager().deviceList.values.forEach { d -> usbDevices.pushMap(usbDeviceMap(d)) }
      result.putArray("usbDevices", usbDevices)

      // Enabled print services
      val enabledPrintServicesStr =
        Settings.Secure.getString(reactContext.contentResolver, "enabled_print_services")
      // The raw secure setting string, with null reported as an empty string.
      result.putString("enabledPrintServicesRaw", enabledPrintServicesStr ?: "")

      val printServices = Arguments.createArray()
      // Lists every service that answers the standard print service action, printer related or
      // not.
      val intent = Intent("android.printservice.PrintService")
      val resolved = if (Build.VERSION.SDK_INT >= 33) {
        pm.queryIntentServices(intent, ServiceQueryFlags.defaultFlags())
      } else {
        @Suppress("DEPRECATION")
        pm.queryIntentServices(intent, 0)
      }
      for (ri in resolved) {
        val si = ri.serviceInfo ?: continue
        val label = try {
          ri.loadLabel(pm)?.toString()
        } catch (_: Exception) {
          null
        }
        printServices.pushMap(serviceMap(si.packageName, si.name, label))
      }
      result.putArray("printServices", printServices)

			// AIDL services of known printer vendors
			val aidlActions = listOf(
				"woyou.aidlservice.jiuiv5.IWoyouService",
				"com.sunmi.peripheral.printer.InnerPrinterService",
				"com.imin.printerservice.IPrinterService",
				"com.iposprinter.iposprinterservice.IPosPrinterService",
				"net.nyx.printerservice.IPrinterService",
			)
			val aidlServices = Arguments.createArray()
			// The key is package/class, so a component that answers several actions is listed
			// once, under the first action that found it.
			val seenComp = mutableSetOf<String>()
			for (action in aidlActions) {
				val aidlIntent = Intent(action)
				val resolvedAidls = if (Build.VERSION.SDK_INT >= 33) {
					pm.queryIntentServices(aidlIntent, ServiceQueryFlags.defaultFlags())
				} else {
					@Suppress("DEPRECATION")
					pm.queryIntentServices(aidlIntent, 0)
				}
				for (ri in resolvedAidls) {
					val si = ri.serviceInfo ?: continue
					val key = si.packageName + "/" + si.name
					if (!seenComp.add(key)) continue
					val label = try {
						ri.loadLabel(pm)?.toString()
					} catch (_: Exception) {
						null
					}
					val m = serviceMap(si.packageName, si.name, label)
					m.putString("action", action)
					aidlServices.pushMap(m)
				}
			}
			result.putArray("aidlServices", aidlServices)

      promise.resolve(result)
    } catch (e: Exception) {
      promise.reject("E_PRINTER_DIAGNOSTICS", e.message ?: e.toString(), e)
    }
  }

	/**
	 * Each unregister has its own try, so a receiver that is already gone does not stop the rest
	 * of the cleanup. Connections are unbound under the set's lock and then cleared, so a later
	 * bindWoyouService cannot reuse a dead binding.
	 */
	override fun invalidate() {
		try {
			reactContext.unregisterReceiver(usbPermissionReceiver)
		} catch (_: Exception) {
		}
		try {
			reactContext.unregisterReceiver(usbAttachDetachReceiver)
		} catch (_: Exception) {
		}
		synchronized(woyouConnections) {
			woyouConnections.forEach { c ->
				try {
					reactContext.unbindService(c)
				} catch (_: Exception) {
				}
			}
			woyouConnections.clear()
		}
		super.invalidate()
	}

  /**
   * The event is dropped without error when no React instance is active.
   */
  fun emit(eventName: String, payload: WritableMap) {
    if (!reactContext.hasActiveReactInstance()) return
    reactContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit(eventName, payload)
  }

  /**
   * Builds the map used by listUsbDevices and the diagnostics. IDs in the label are unpadded
   * lowercase hex: vendor 1046 and product 20497 give "416:5011", so the label reads "USB
   * 416:5011" when both names are missing.
   */
  fun usbDeviceMap(device: UsbDevice): WritableMap {
    val map = Arguments.createMap()
    val pick = findPrinterInterface(device)
    map.putInt("vendorId", device.vendorId)
    map.putInt("productId", device.productId)
    map.putString("deviceName", device.deviceName)
    map.putInt("deviceClass", device.deviceClass)
    val interfaceClasses = Arguments.createArray()
    // Each interface class is listed once, in order of first appearance.
    val seenClasses = mutableSetOf<Int>()
    for (i in 0 until device.interfaceCount) {
      val interfaceClass = device.getInterface(i).interfaceClass
      if (seenClasses.add(interfaceClass)) interfaceClasses.pushInt(interfaceClass)
    }
    map.putArray("interfaceClasses", interfaceClasses)
    map.putBoolean("hasBulkOut", pick != null)
    map.putBoolean("hasPermission", usbManager().hasPermission(device))
    if (pick != null) {
      map.putInt("interfaceClass", pick.first.interfaceClass)
    }
    // Each getter is wrapped so that a throw drops only that one key from the map.
    try {
      map.putString("manufacturerName", device.manufacturerName)
    } catch (_: Exception) {
    }
    try {
      map.putString("productName", device.productName)
    } catch (_: Exception) {
    }
    try {
      // The serial number is only readable once permission is granted
      if (usbManager().hasPermission(device)) {
        map.putString("serialNumber", device.serialNumber)
      }
    } catch (_: Exception) {
    }
    // Read again on their own so the label can still be built when the keys above failed.
    val manufacturer = try {
      device.manufacturerName
    } catch (_: Exception) {
      null
    }
    val product = try {
      device.productName
    } catch (_: Exception) {
      null
    }
    // listOfNotNull and trim make sure a missing name leaves no stray space. If both names are
    // null, the result is empty and the fallback label is used.
    val name = listOfNotNull(manufacturer, product).joinToString(" ").trim()
    val ids = Integer.toHexString(device.vendorId) + ":" + Integer.toHexString(device.productId)
    map.putString("label", if (name.isNotEmpty()) "$name ($ids)" else "USB $ids")
    return map
  }

  private fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
    val context: Context = reactContext
    // On SDK 33 and later, RECEIVER_NOT_EXPORTED stops other apps from sending to these receivers.
    if (Build.VERSION.SDK_INT >= 33) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
      return
    }
    context.registerReceiver(receiver, filter)
  }

  private fun usbManager(): UsbManager =
    reactContext.getSystemService(Context.USB_SERVICE) as UsbManager

  /**
   * Falls back to the deprecated default adapter when the system manager is not available. The
   * result is null on devices without Bluetooth.
   */
  private fun bluetoothAdapter(): BluetoothAdapter? {
    val manager = reactContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    return manager?.adapter ?: BluetoothAdapter.getDefaultAdapter()
  }

  /**
   * Below SDK 31 there is no runtime BLUETOOTH_CONNECT permission, so the check counts as granted.
   */
  private fun hasBluetoothConnectPermission(): Boolean =
    Build.VERSION.SDK_INT < 31 ||
      reactContext.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") ==
      PackageManager.PERMISSION_GRANTED

  /**
   * Returns the first match only. With two identical printers attached, which one is used depends
   * on the iteration order of deviceList.
   */
  private fun findDevice(vendorId: Int, productId: Int): UsbDevice? =
    usbManager().deviceList.values.firstOrNull { it.vendorId == vendorId && it.productId == productId }

  /**
   * On a device with a vendor-specific interface 0 and a printer-class interface 1, both having
   * bulk OUT, interface 1 is chosen. If no printer-class interface has bulk OUT, the second pass
   * returns interface 0.
   */
  private fun findPrinterInterface(device: UsbDevice): Pair<UsbInterface, UsbEndpoint>? {
    // First pass only looks at printer-class interfaces, second pass at any interface.
    for (printerClassOnly in listOf(true, false)) {
      for (i in 0 until device.interfaceCount) {
        val intf = device.getInterface(i)
        if (printerClassOnly && intf.interfaceClass != UsbConstants.USB_CLASS_PRINTER) continue
        val epOut = findBulkOutEndpoint(intf) ?: continue
        return Pair(intf, epOut)
      }
    }
    return null
  }

  /**
   * Returns the first bulk endpoint in the OUT direction, in endpoint order. IN and interrupt
   * endpoints are skipped.
   */
  private fun findBulkOutEndpoint(intf: UsbInterface): UsbEndpoint? {
    for (i in 0 until intf.endpointCount) {
      val endpoint = intf.getEndpoint(i)
      if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK &&
          endpoint.direction == UsbConstants.USB_DIR_OUT) {
        return endpoint
      }
    }
    return null
  }

  /**
   * Chunks are the larger of maxPacketSize and 64. For example, 150 bytes with a 64-byte packet
   * size are sent as 64, 64 and 22, while a 512-byte packet size sends them in one transfer. The
   * offset advances by the bytes actually written, so a short write resends the remainder. Any
   * negative result ends the loop with false, and each chunk has an 8000 ms timeout.
   */
  private fun writeAll(conn: UsbDeviceConnection, epOut: UsbEndpoint, data: ByteArray): Boolean {
    val chunkSize = epOut.maxPacketSize.coerceAtLeast(64)
    var offset = 0
    while (offset < data.size) {
      val chunk = data.copyOfRange(offset, offset + minOf(chunkSize, data.size - offset))
      val written = conn.bulkTransfer(epOut, chunk, chunk.size, 8000)
      if (written < 0) return false
      offset += written
    }
    return true
  }

  /**
   * Blank labels and version names are left out rather than stored as empty strings.
   */
  private fun packageMap(packageName: String, label: String? = null, versionName: String? = null): WritableMap {
    val map = Arguments.createMap()
    map.putString("packageName", packageName)
    if (!label.isNullOrBlank()) map.putString("label", label)
    if (!versionName.isNullOrBlank()) map.putString("versionName", versionName)
    return map
  }

  /**
   * As in packageMap, a blank label is left out of the map.
   */
  private fun serviceMap(packageName: String, name: String, label: String? = null): WritableMap {
    val map = Arguments.createMap()
    map.putString("packageName", packageName)
    map.putString("name", name)
    if (!label.isNullOrBlank()) map.putString("label", label)
    return map
  }

  /**
   * Setting the package makes the intent explicit, which bindService requires on current Android
   * versions.
   */
  private fun woyouServiceIntent(): Intent {
    val intent = Intent("woyou.aidlservice.jiuiv5.IWoyouService")
    intent.setPackage("woyou.aidlservice.jiuiv5")
    return intent
  }

  /** Binds the woyou service and waits up to [timeoutMs] for it; a connected binding stays until invalidate(). */
  private fun bindWoyouService(timeoutMs: Long = 2500): IWoyouService? {
    // A binding kept from an earlier job is used again, so bindings do not pile up until invalidate().
    synchronized(woyouConnections) { woyouConnections.firstNotNullOfOrNull { it.service.get() } }?.let { return it }
    // The connection receives both the reference and the latch. The await below returns when the
    // latch is released or when timeoutMs passes.
    val latch = CountDownLatch(1)
    val reference = AtomicReference<IWoyouService?>()
    val connection = WoyouServiceConnection(reference, latch)
    // A throw from bindService, for example a SecurityException, is treated the same as a failed
    // bind.
    val bound = try {
      reactContext.bindService(woyouServiceIntent(), connection, Context.BIND_AUTO_CREATE)
    } catch (_: Exception) {
      false
    }
    if (!bound) return null
    var service: IWoyouService? = null
    return try {
      // When the timeout passes first, the result is null, even if the service connects later.
      service = if (latch.await(timeoutMs, TimeUnit.MILLISECONDS)) reference.get() else null
      service
    } finally {
      // The finally decides who owns the binding. A connected binding is kept for reuse and for
      // unbinding in invalidate; otherwise it is unbound here so that no binding is left behind.
      if (service != null) {
        woyouConnections.add(connection)
      } else {
        try {
          reactContext.unbindService(connection)
        } catch (_: Exception) {
        }
      }
    }
  }

  /** Creates a service callback together with the latch it releases on completion. */
  private fun awaitWoyouCallback(timeoutMs: Long = 8000): Pair<ICallbackStub, CountDownLatch> {
    // The count is 1, so a single completion from the callback releases every waiter.
    val latch = CountDownLatch(1)
    return Pair(ICallbackStub(latch), latch)
  }
}
