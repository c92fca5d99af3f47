/*
 * Starts the system image picker or camera for a result, so the caller's onActivityResult later
 * receives it under requestCode. A true return means only that the request was started, not that
 * an image was chosen.
 */
package app.base.common.module.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Opens the album or the camera for a result; false when no app takes the request.
 */
public class PhotoUtils {

    public static boolean openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return startForResult(activity, intent, requestCode);
    }

    public static boolean openCamera(Activity activity, int requestCode, String imagePath) {
        File file = new File(imagePath);
        // Creates missing parent folders so the camera app can write the file. imagePath must
        // include a directory, since getParentFile() is null for a bare file name.
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to that file, so the caller reads it
        // from imagePath afterwards.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return startForResult(activity, intent, requestCode);
    }

    public static String createFileName() {
        // For example, currentTimeMillis 123456 gives IMG_123456.jpg. Two calls in the same
        // millisecond give the same name.
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    private static boolean startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (RuntimeException e) {
            // no app for the intent, or a file uri refused by the system
            return false;
        }
    }
}
