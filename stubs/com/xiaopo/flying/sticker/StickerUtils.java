// Stand-in for the app's fork of the StickerView library's (com.xiaopo.flying.sticker, JitPack
// only, not served) StickerUtils: writes a bitmap as PNG into a file and tells the media scanner
// about it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerUtils {
    public static void saveImageToGallery(Context context, File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
