package unnamed;

import androidx.camera.core.impl.CameraUpdateException;

import java.util.List;

public interface CameraUpdateListener {
   void onUpdate(List updates) throws CameraUpdateException;
}
