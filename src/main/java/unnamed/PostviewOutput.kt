package unnamed

import android.hardware.camera2.params.OutputConfiguration

/** camera2-pipe's `AndroidOutputConfiguration`: the output configuration the tree's factory made. Written from its callers. */
class PostviewOutput(val configuration: OutputConfiguration)
