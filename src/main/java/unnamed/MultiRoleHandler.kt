package unnamed

/**
 * The merged class's output type role: camera2-pipe's `OutputStream.OutputType` as the tree's copy of its
 * output configuration factory (`ReactBridgeHelper.createOutputConfiguration`) takes it (the library keeps
 * its deferred-for-query type internal). Written from its callers.
 */
class MultiRoleHandler(val tag: Byte) {
    companion object {
        /** A surface. */
        @JvmField val variantSix = MultiRoleHandler(6)

        /** A SurfaceView's holder. */
        @JvmField val variantSeven = MultiRoleHandler(7)

        /** A SurfaceTexture. */
        @JvmField val variantEight = MultiRoleHandler(8)

        /** A deferred surface of a format and size, for queries only (API 35). */
        @JvmField val variantNine = MultiRoleHandler(9)

        /** A MediaCodec (API 35). */
        @JvmField val variantTen = MultiRoleHandler(10)

        /** A MediaRecorder (API 35). */
        @JvmField val variantEleven = MultiRoleHandler(11)
    }
}
