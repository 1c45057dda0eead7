package unnamed

import okhttp3.RequestBody

/**
 * The members of core's merged TypeSystemBridge that no served interface gives. Written from that one implementer
 * (its only caller): a request body transform, an entry filter, a resettable state and an operation factory.
 */
interface ResourceTransformation {
    fun create(): OperationHandle

    fun reset()

    fun accepts(entry: TypeEntry): Boolean

    fun transform(gsb: RequestBody): RequestBody
}

/** What [ResourceTransformation.create] hands out. Written from TypeSystemBridge, whose create() refuses. */
interface OperationHandle

/** What [ResourceTransformation.accepts] is asked about. Written from TypeSystemBridge, which accepts none. */
interface TypeEntry

/** The platform settings TypeSystemBridge's kind-22 form is built from. Written from that constructor, which doesn't read it. */
interface PlatformConfig
