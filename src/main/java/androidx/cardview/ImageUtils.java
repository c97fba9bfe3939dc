/*
 * Holds static helpers for images: a check for content URIs under the MediaStore authority, an
 * argument guard that throws IllegalArgumentException when given false, and a size calculation
 * that fits dimensions into 500 by 800.
 */
package androidx.cardview;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

public final class ImageUtils {
    private static final int MAX_IMAGE_WIDTH = 500;
    private static final int MAX_IMAGE_HEIGHT = 800;

    public static boolean isMediaStoreUri(@Nullable Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Scales the size down to fit within the maximum width and height while keeping its
     * aspect ratio.
     */
    public static Pair resizeBitmap(int width, int height) {
        // Sizes within both limits pass through unchanged.
        if (width > MAX_IMAGE_WIDTH || height > MAX_IMAGE_HEIGHT) {
            float scale = width / (float) height;
            if (scale > 1) {
                // Example: 1000x500 gives scale 2, so width 500 and height 250.
                width = Math.min(width, MAX_IMAGE_WIDTH);
                height = (int) (width / scale);
            } else {
                height = Math.min(height, MAX_IMAGE_HEIGHT);
                // This also keeps the width within the limit. Example: 600x700 has scale of about
                // 0.857; height stays 700, is capped to 583, and width becomes 499.
                height = Math.min(height, (int) (MAX_IMAGE_WIDTH / scale));
                width = (int) (height * scale);
            }
        }
        // The raw Pair boxes both values as Integer.
        return new Pair(width, height);
    }

}
