/*
 * Successful camera result carrying the active camera; equality, hash and text form depend only on
 * that camera.
 */
package unnamed

class CameraSuccess(val activeCamera: androidx.camera.camera2.pipe.compat.a) : CameraResult {
    override fun toString(): String {
        return "Success(activeCamera=$activeCamera)"
    }

    override fun hashCode(): Int {
        return activeCamera.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CameraSuccess && this.activeCamera == other.activeCamera
    }
}
