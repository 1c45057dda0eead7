@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.wire.ReverseProtoWriter
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage
import com.stripe.android.core.networking.RequestHeadersFactory
import com.stripe.android.core.reactnative.ReactNativeSdkActivityResultRegistryKt
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentAuthWebViewActivityViewModel
import com.stripe.android.view.PaymentAuthWebViewClient
import com.swmansion.rnscreens.Screen
import com.swmansion.rnscreens.bottomsheet.SheetAnimationCoordinator
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

/**
 * kind selects the branch, and payload must have the type that branch casts to, or a
 * ClassCastException is thrown. Any kind outside 0..28, including negative bytes, falls through to
 * the descriptor hash branch.
 */
class SwitchThunk(val kind: Byte, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val pending = payload as androidx.room.coroutines.d
                return pending.a.b(pending.b)
            }

            1.toByte() -> {
                return PaymentAuthWebViewActivity.h(payload as PaymentAuthWebViewClient)
            }

            2.toByte() -> {
                return PaymentAuthWebViewActivityViewModel.a(payload as PaymentAuthWebViewActivityViewModel)
            }

            3.toByte() -> {
                return PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs.a(
                    payload as PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs
                )
            }

            4.toByte() -> {
                return PaymentSheet.BillingDetailsCollectionConfiguration.a(
                    payload as PaymentSheet.BillingDetailsCollectionConfiguration
                )
            }

            5.toByte() -> {
                return PaymentSheetScreen.SelectSavedPaymentMethods.a(
                    payload as PaymentSheetScreen.SelectSavedPaymentMethods
                )
            }

            6.toByte() -> {
                val holder = payload as InputHolder
                val src = holder.input
                return InputAdapter(src)
            }

            7.toByte() -> {
                val data = payload as Definition
                return DefinitionWrapper(data)
            }

            8.toByte() -> {
                val data = payload as PolymorphicSerializer<*>
                val name = "kotlinx.serialization.Polymorphic"
                val descriptor: SerialDescriptor = buildSerialDescriptor(
                    name,
                    PolymorphicKind.OPEN,
                    *emptyArray<SerialDescriptor>(),
                    builder = LambdaDispatcher3(10.toByte(), data) as ClassSerialDescriptorBuilder.() -> Unit
                )
                val kClass: KClass<*> = data.baseClass
                // The descriptor is paired with the base class taken from the payload.
                return descriptor.withContext(kClass)
            }

            9.toByte() -> {
                val arg = payload as RegisteredLauncher
                return ReactNativeSdkActivityResultRegistryKt.a(arg)
            }

            10.toByte() -> {
                val arg = payload as RealAnalyticsRequestV2Storage
                return RealAnalyticsRequestV2Storage.a(arg)
            }

            11.toByte() -> {
                // This returns Unit after closing, so callers get no result from it.
                Closeables.closeResourceQuietly(payload as ManagedResource)
                return Unit
            }

            12.toByte() -> {
                val ref = payload as Ref.ObjectRef<*>
                // element may be null; it is passed on as a nullable Closeable.
                Closeables.closeQuietly(ref.element as Closeable?)
                return Unit
            }

            13.toByte() -> {
                (payload as Cancellable).cancel()
                return Unit
            }

            14.toByte() -> {
                val options = payload as ApiRequest.Options
                return RequestHeadersFactory.Api.a(options)
            }

            15.toByte() -> {
                val fileSystem = payload as ClassLoaderFileSystem
                val classLoader = fileSystem.classLoader
                val systemFileSystem = fileSystem.systemFileSystem

                // Class path entries that are plain directories
                val directoryRoots = ArrayList<Pair<Any, Path>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only file: URLs become directory roots; other protocols are dropped.
                    val pair: Pair<Any, Path>? = if (url.protocol != "file") {
                        null
                    } else {
                        systemFileSystem to File(url.toURI()).toOkioPath()
                    }
                    if (pair != null) {
                        directoryRoots.add(pair)
                    }
                }

                // Class path entries that are jar files, opened as zip file systems
                val jarRoots = ArrayList<Pair<Any, Path>>()
                // Jars are found through their manifest entry. A jar without META-INF/MANIFEST.MF
                // is not listed here.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var pair: Pair<Any, Path>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val separatorIndex = urlString.lastIndexOf("!")
                        if (separatorIndex != -1) {
                            // substring(4, ...) drops the "jar:" prefix and everything from the
                            // last "!". For example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF"
                            // becomes "file:/a/b.jar".
                            val jarPath = File(URI.create(urlString.substring(4, separatorIndex))).toOkioPath()
                            val handle = systemFileSystem.openReadOnly(jarPath)
                            val zipFileSystem = try {
                                val size = handle.size()
                                // 22 is the smallest end of central directory record, so the
                                // backward scan starts at the last offset where a whole record
                                // fits. A file shorter than 22 bytes cannot be a zip.
                                var scanOffset = size - 22L
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The end of central directory record may be followed by a comment of up to 65535 bytes
                                val stopOffset = Math.max(size - 65558L, 0L)
                                lateinit var eocdSource: BufferedSource
                                var diskNumber = 0
                                var centralDirectoryDisk = 0
                                var diskEntryCount = 0L
                                var totalEntryCount = 0L
                                // The scan walks backwards one byte at a time, so the match
                                // nearest the end of the file wins.
                                while (true) {
                                    eocdSource = handle.source(scanOffset).buffer()
                                    try {
                                        // This is the end of central directory signature, read
                                        // little-endian. The four 16-bit counts that follow are
                                        // masked to read them as unsigned.
                                        if (eocdSource.readIntLe() == 101010256) {
                                            diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                            centralDirectoryDisk = eocdSource.readShortLe().toInt() and 0xffff
                                            diskEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        eocdSource.close()
                                        throw e
                                    }
                                    eocdSource.close()
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                var commentLength = 0
                                var record = try {
                                    // Spanned archives are rejected: all entries must be on disk 0
                                    // and the per-disk count must equal the total.
                                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // This skips the 4-byte central directory size, which is not
                                    // used; the offset comes next.
                                    eocdSource.skip(4L)
                                    // The offset is a 32-bit unsigned value, masked into a Long so
                                    // values above 2^31 stay positive.
                                    val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                    commentLength = eocdSource.readShortLe().toInt() and 0xffff
                                    val eocd = EndOfCentralDirectory(diskEntryCount, commentLength, centralDirectoryOffset)
                                    // The comment is read only to move past it; its text is
                                    // dropped.
                                    eocdSource.readUtf8(commentLength)
                                    eocd
                                } catch (e: Throwable) {
                                    eocdSource.close()
                                    throw e
                                }
                                eocdSource.close()

                                // A zip64 locator directly precedes the end of central directory record
                                val zip64LocatorOffset = scanOffset - 20L
                                if (zip64LocatorOffset > 0L) {
                                    val locatorSource = handle.source(zip64LocatorOffset).buffer()
                                    try {
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val zip64EocdDisk = locatorSource.readIntLe()
                                            val zip64EocdOffset = locatorSource.readLongLe()
                                            // The locator's last field is the disk count, which
                                            // must be 1. The zip64 record must also be on disk 0.
                                            if (locatorSource.readIntLe() != 1 || zip64EocdDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Source = handle.source(zip64EocdOffset).buffer()
                                            val zip64Record = try {
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + "0x" + 101075792.toString(16) +
                                                            " but was " + "0x" + signature.toString(16)
                                                    )
                                                }
                                                // This skips the 8-byte record size and the two
                                                // 2-byte version fields.
                                                zip64Source.skip(12L)
                                                val zip64DiskNumber = zip64Source.readIntLe()
                                                val zip64CentralDirectoryDisk = zip64Source.readIntLe()
                                                val zip64DiskEntryCount = zip64Source.readLongLe()
                                                if (zip64DiskEntryCount != zip64Source.readLongLe() ||
                                                    zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // This skips the 8-byte central directory size.
                                                zip64Source.skip(8L)
                                                val zip64CentralDirectoryOffset = zip64Source.readLongLe()
                                                // The zip64 record has no comment length, so the one
                                                // from the classic record is kept. The classic
                                                // record is replaced only when a locator is present.
                                                EndOfCentralDirectory(zip64DiskEntryCount, commentLength, zip64CentralDirectoryOffset)
                                            } catch (e: Throwable) {
                                                // Close failures are added as suppressed, so the
                                                // original parse error is the one thrown.
                                                try {
                                                    zip64Source.close()
                                                } catch (closeError: Throwable) {
                                                    e.addSuppressed(closeError)
                                                }
                                                throw e
                                            }
                                            zip64Source.close()
                                            record = zip64Record
                                        }
                                    } catch (e: Throwable) {
                                        try {
                                            locatorSource.close()
                                        } catch (closeError: Throwable) {
                                            e.addSuppressed(closeError)
                                        }
                                        throw e
                                    }
                                    locatorSource.close()
                                }

                                val entries = ArrayList<ZipArchiveEntry>()
                                val entrySource = handle.source(record.centralDirectoryOffset).buffer()
                                try {
                                    val entryCount = record.entryCount
                                    var entryIndex = 0L
                                    while (entryIndex < entryCount) {
                                        val entry = ZipArchives.readEntry(entrySource)
                                        // Local file headers always come before the central
                                        // directory. An entry pointing at or past it is rejected
                                        // rather than followed.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // All entries are read so the stream stays aligned, but
                                        // only paths accepted by shouldKeep go into the index.
                                        if (ResourcePaths.shouldKeep(entry.path)) {
                                            entries.add(entry)
                                        }
                                        entryIndex += 1L
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        entrySource.close()
                                    } catch (closeError: Throwable) {
                                        e.addSuppressed(closeError)
                                    }
                                    throw e
                                }
                                entrySource.close()
                                val index = ZipArchives.buildIndex(entries)
                                ZipArchiveFileSystem(jarPath, systemFileSystem, index)
                            } catch (e: Throwable) {
                                try {
                                    handle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            try {
                                handle.close()
                            } catch (ignored: Throwable) {
                                // A failed close after a complete read is ignored
                            }
                            // A jar is mounted at the root, so its entries appear at the same
                            // paths as in a directory root.
                            pair = zipFileSystem to ClassLoaderFileSystem.root
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Directory roots come before jar roots in the returned list.
                return directoryRoots + jarRoots
            }

            16.toByte() -> {
                val writer = payload as ReverseProtoWriter
                return ReverseProtoWriter.b(writer)
            }

            17.toByte() -> {
                val callable = payload as Callable<*>
                return callable.call()
            }

            18.toByte() -> {
                val run = payload as Runnable
                run.run()
                return Unit
            }

            19.toByte() -> {
                val check = payload as ConstructorParameterCheck
                val mapper = check.mapper
                val value = check.value
                val result: Any?
                if (value != null) {
                    result = mapper.map(check, value)
                } else {
                    PreconditionHelpers.throwIllegalState("Value should be initialized")
                    result = null
                }
                return result
            }

            20.toByte() -> {
                val contributor = (payload as StateSaver).contributor
                // The bundle is returned only when the contributor wrote something into it. With
                // no contributor, or an empty bundle, the result is null.
                if (contributor != null) {
                    val map = emptyMap<String, Any?>()
                    val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                        emptyArray()
                    } else {
                        val list = ArrayList<Pair<String, Any?>>(map.size)
                        for (entry in map.entries) {
                            list.add(Pair(entry.key, entry.value))
                        }
                        list.toTypedArray()
                    }
                    val bundle: Bundle = bundleOf(*pairs)
                    contributor.saveInto(bundle)
                    if (!bundle.isEmpty()) {
                        return bundle
                    }
                }
                return null
            }

            21.toByte() -> {
                val arg = payload as SavedPaymentMethodMutator
                return SavedPaymentMethodMutator.c(arg)
            }

            22.toByte() -> {
                val arg = payload as SelectSavedPaymentMethodsInteractor
                return SavedPaymentMethodTabLayoutUIKt.b(arg)
            }

            23.toByte() -> {
                val vmp = payload as ViewModelStoreProvider
                return androidx.lifecycle.h0.c(vmp)
            }

            24.toByte() -> {
                val host = payload as LifecycleHost
                host.lifecycle.a(HostLifecycleObserver(host))
                return Unit
            }

            25.toByte() -> {
                val screen = payload as Screen
                return SheetAnimationCoordinator(screen)
            }

            26.toByte() -> {
                val node = payload as ScrollableNode
                // The node reads LocalOverscrollFactory into its cached factory; a factory that
                // differs from the cached one rebuilds the indication.
                node.onObservedReadsChanged()
                return Unit
            }

            27.toByte() -> {
                val working = payload as androidx.compose.animation.core.e
                val tracked = working.e
                // f falls back to 0 when there is nothing tracked. Otherwise the state value is
                // narrowed to a Long.
                working.f = when (tracked) {
                    null -> 0L
                    else -> (tracked.valueState.value as Number).toLong()
                }
                return Unit
            }

            28.toByte() -> {
                // The payload is returned unchanged.
                return payload
            }

            else -> {
                val descriptor = payload as CachedSerialDescriptor
                return DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
        }
    }
}
