/*
 * Saves a bitmap as a PNG under Pictures/LovePhotoFrame and returns where it went. Below Android Q
 * it writes to a timestamped file from getNewFile through StickerUtils and returns that file's
 * path. On Q and later it inserts a MediaStore row with a relative path, streams the PNG into it,
 * and returns an absolute path rebuilt from the stored display name, or the content URI string if
 * writing or lookup throws. Any other failure returns null.
 */
package com.elrodex.photo.frame.pic.editor.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.xiaopo.flying.sticker.StickerUtils;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class SaveImageClass {
    /**
     * The same relative path serves as the MediaStore RELATIVE_PATH and as the suffix when the
     * absolute path is rebuilt below.
     */
    public final static String ImagesDirectory = Environment.DIRECTORY_PICTURES + File.separator + "LovePhotoFrame";

    public static String saveImageToGallery(final Context context, final Bitmap bitmap, final String str) {
        if(bitmap == null) {
            // A null bitmap yields an empty string, while every other failure yields null.
            return "";
        }
        // The name has the pattern yyyyMMdd_HHmmss_str formatted in the default locale, and ".png"
        // is appended below.
        final String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_" + str;
        File file = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The pre-Q file name is built again in getNewFile, so fileName is used only on
                // the MediaStore path.
                file = getNewFile(context, str);
                if(file == null) {
                    return null;
                }
                StickerUtils.saveImageToGallery(context, file, bitmap);
                return file.getAbsolutePath();

            } else {
                final ContentResolver resolver = context.getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, ImagesDirectory);

                final String fileSavePath;
                final boolean isExternalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                // If external storage is not mounted, nothing is written and the method returns
                // null.
                if (isExternalStorageAvailable) {
                    final Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (insert == null) {
                        return null;
                    }
                    fileSavePath = insert.toString();
                    // Any exception while writing or reading back the name returns the content URI
                    // string from the insert instead of a file path.
                    try (final OutputStream fos = resolver.openOutputStream(insert)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        Objects.requireNonNull(fos);
                        File folder = Environment.getExternalStorageDirectory().getAbsoluteFile();
                        String savedName = fileName + ".png";
                        // The stored display name is read back and used when present; otherwise
                        // the requested name is kept.
                        try (Cursor cursor = resolver.query(insert, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                                savedName = cursor.getString(0);
                            }
                        }
                        // The result has the form external-storage root, then
                        // Pictures/LovePhotoFrame, then the saved name.
                        file = new File(folder, "/" + ImagesDirectory + "/" + savedName);
                        return file.getAbsolutePath();
                    } catch (Exception e) {
                        return fileSavePath;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * A new PNG file in Pictures/LovePhotoFrame named like the MediaStore saves
     * (yyyyMMdd_HHmmss_str.png); null when the folder can't be made.
     */
    private static File getNewFile(final Context context, final String str) {
        final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LovePhotoFrame");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        final String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_" + str;
        // Only a path is built here; the file itself is written by the caller.
        return new File(folder, fileName + ".png");
    }

}
