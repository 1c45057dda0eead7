package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;

/**
 * load and detect may throw MlKitException, but release declares none.
 */
public interface MlKitDetector {
  boolean load() throws MlKitException;

  ArrayList detect(DetectionInput image) throws MlKitException;

  void release();
}
