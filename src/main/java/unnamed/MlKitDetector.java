/*
 * Contract for a detector that loads, returns its findings for an InputImage as a list, and
 * releases.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;

public interface MlKitDetector {
  boolean load() throws MlKitException;

  ArrayList detect(InputImage image) throws MlKitException;

  void release();
}
