/*
 * Sends Android activity results back to React Native modules. For a recognised request code it
 * takes the promise the module left pending and clears the module's pending fields first. It then
 * either settles the promise directly or hands it to a new thread that reads a photo, reads a
 * document or writes CSV. Results with any other request code, or with no pending promise, are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.daltarex.TastioDocumentPickerModule;
import com.daltarex.TastioSchedulePrintModule;

import java.io.File;

/**
 * One listener serving two modules, chosen by kind: 1 for document picking, and any other value
 * for schedule printing. The module must match the kind, or the cast fails. (Kind 0, Google
 * sign-in's results, belongs with RNGoogleSigninModule, which is not in the tree.)
 */
public final class ModuleActivityResultListener extends BaseActivityEventListener {
    public final ReactContextBaseJavaModule module;
    public final byte kind;

    public ModuleActivityResultListener(ReactContextBaseJavaModule module, byte kind) {
        super();
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        ReactContextBaseJavaModule base = this.module;

        switch (kind) {
            case 1: {
                TastioDocumentPickerModule module = (TastioDocumentPickerModule) base;
                // Throws NullPointerException if activity is null.
                activity.getClass();
                // This request code is handled as a camera capture, with the temporary file taken
                // from the module.
                if (requestCode == 58232) {
                    Promise promise = module.pendingPromise;
                    if (promise != null) {
                        File cameraFile = module.cameraFile;
                        // Pending state is cleared before dispatch, so a second result for the
                        // same code finds no promise and returns without settling it again.
                        module.pendingPromise = null;
                        module.cameraFile = null;
                        // -1 is Activity.RESULT_OK. Only a successful capture with a file goes to
                        // PhotoReadTask on its own thread, which then takes over the promise.
                        if (resultCode == -1 && cameraFile != null) {
                            Thread t = new Thread(new PhotoReadTask(cameraFile, promise), "orchard-camera-reader");
                            t.start();
                            return;
                        }
                        // On a cancel or failure, any leftover camera file is deleted before the
                        // promise is rejected.
                        if (cameraFile != null) {
                            cameraFile.delete();
                        }
                        promise.reject("E_DOCUMENT_CANCELLED", "Camera was cancelled.");
                        return;
                    }
                    return;
                }
                // Any request code other than the camera and document-pick codes is ignored.
                if (requestCode != 58231) {
                    return;
                }
                Promise promise = module.pendingPromise;
                if (promise != null) {
                    module.pendingPromise = null;
                    if (resultCode == -1) {
                        // A successful result with a null intent or no data URI is rejected with
                        // E_DOCUMENT_URI.
                        Uri uri = intent != null ? intent.getData() : null;
                        if (uri == null) {
                            promise.reject("E_DOCUMENT_URI", "No document URI was returned.");
                            return;
                        } else {
                            boolean pickingLogo = module.pickingLogo;
                            // When a logo is being picked, the limit is fixed at 5242880 and
                            // module.documentLimit is not used.
                            int limit = pickingLogo ? 5242880 : module.documentLimit;
                            Thread t = new Thread(new DocumentReadTask(promise, module, uri, pickingLogo, limit), "orchard-document-reader");
                            t.start();
                            return;
                        }
                    }
                    // Any result code other than OK rejects the promise as cancelled.
                    promise.reject("E_DOCUMENT_CANCELLED", "Document selection was cancelled.");
                    return;
                }
                return;
            }

            default: {
                TastioSchedulePrintModule module = (TastioSchedulePrintModule) base;
                // Throws NullPointerException if activity is null.
                activity.getClass();
                // Only this request code is handled; any other code falls through to the final
                // return.
                if (requestCode == 8493) {
                    Promise promise = module.csvPromise;
                    if (promise != null) {
                        String csv = module.csvContent;
                        // A missing CSV body is written as an empty string rather than failing.
                        if (csv == null) {
                            csv = "";
                        }
                        module.csvPromise = null;
                        module.csvContent = null;
                        Uri uri = intent != null ? intent.getData() : null;
                        // The file is written only for an OK result that has a destination URI.
                        // Otherwise the promise resolves false rather than rejecting.
                        if (resultCode == -1 && uri != null) {
                            Thread t = new Thread(new CsvWriteTask(activity, uri, promise, csv));
                            t.start();
                            return;
                        }
                        promise.resolve(false);
                        return;
                    }
                }
                return;
            }
        }
    }
}
