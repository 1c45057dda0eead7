package unnamed;

import androidx.camera.camera2.pipe.Metadata;
import androidx.camera.core.impl.TagBundle;

import kotlin.jvm.internal.Reflection;

/**
 * Both keys are created once, at class init. The tag bundle carries TagBundle and the state tag
 * carries Integer.
 */
public abstract class CameraTags {
  public static final Metadata.Key CAMERA_TAG_BUNDLE;
  public static final Metadata.Key CAMERA_STATE_TAG;

  static {
    CAMERA_TAG_BUNDLE = Metadata.Key.Companion.create("camerax.tag_bundle", Reflection.getOrCreateKotlinClass(TagBundle.class));
    CAMERA_STATE_TAG = Metadata.Key.Companion.create("use_case_camera_state.tag", Reflection.getOrCreateKotlinClass(Integer.class));
  }
}
