// Stand-in for Sendbird's UIKit (v3): files for camera captures.
package com.sendbird.uikit.utils;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {}

    public static Uri createImageFileUri(Context context) {
        return createFileUri(context, "IMG_", ".jpg");
    }

    public static Uri createVideoFileUri(Context context) {
        return createFileUri(context, "VID_", ".mp4");
    }

    /**
     * A new empty file in the cache, shared through the app's FileProvider
     * (authority "<package>.sendbird.uikit.provider") when one is declared, else as a file URI.
     * Null when the file can't be created.
     */
    private static Uri createFileUri(Context context, String prefix, String suffix) {
        try {
            File dir = new File(context.getCacheDir(), "sendbird");
            if (!dir.exists() && !dir.mkdirs()) return null;
            File file = File.createTempFile(prefix + System.currentTimeMillis() + "_", suffix, dir);
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".sendbird.uikit.provider", file);
            } catch (IllegalArgumentException noProvider) {
                return Uri.fromFile(file);
            }
        } catch (IOException e) {
            com.sendbird.uikit.log.Logger.e(e);
            return null;
        }
    }
}
