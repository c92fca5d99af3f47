/*
 * Builds the image directory path once, at class load: caesarcard/image under the external storage
 * root.
 */
package app.base.common.module.config.path;

import android.os.Environment;

import java.io.File;

public class PathConfig {
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "caesarcard" + File.separator + "image";
}
