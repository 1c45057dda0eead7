package unnamed

import androidx.camera.core.impl.Observable

/** The tree's name for CameraX's [Observable.Observer]. */
typealias ResultCallback3<T> = Observable.Observer<T>
