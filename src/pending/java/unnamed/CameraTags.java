package unnamed;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

/**
 * Both keys are created once, at class init. The tag bundle carries CameraCrop and the state tag
 * carries Integer.
 */
public abstract class CameraTags {
  public static final ResultKey CAMERA_TAG_BUNDLE;
  public static final ResultKey CAMERA_STATE_TAG;

  static {
    HashMap registry = ResultKey.registry;
    CAMERA_TAG_BUNDLE = CacheIndexReader.createKey("camerax.tag_bundle", Reflection.getOrCreateKotlinClass(CameraCrop.class));
    CAMERA_STATE_TAG = CacheIndexReader.createKey("use_case_camera_state.tag", Reflection.getOrCreateKotlinClass(Integer.class));
  }
}
