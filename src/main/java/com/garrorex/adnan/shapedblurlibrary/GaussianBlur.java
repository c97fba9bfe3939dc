/*
 * Blurs a bitmap off the main thread and shows the result in an ImageView. A BitmapGaussianAsync
 * task is created from a GaussianBlur instance. It converts and scales the source, runs a
 * RenderScript Gaussian blur at the instance's radius and returns a new bitmap. The shared
 * onPostExecute then sets that bitmap on the view if the view still exists.
 */
package com.garrorex.adnan.shapedblurlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public final class GaussianBlur {

    public final Context context;
    /**
     * Each task reads this when its background work runs, so a change made before execution still
     * applies; the blur runs only for values from 0 to 25.
     */
    public int radius;

    public GaussianBlur(AppCompatActivity context) {
        this.context = context;
        this.radius = 25;
    }

    /**
     * This is an inner, non-static class, so each task needs an enclosing GaussianBlur and reads
     * that instance's context and radius.
     */
    public abstract class GaussianAsync<T> extends AsyncTask {
        /**
         * The view is held weakly so a pending task does not keep it, and through it the activity,
         * alive; if it has been collected the result is dropped.
         */
        public final WeakReference<ImageView> imageViewReference;

        public GaussianAsync(ImageView imageView) {
            imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        public final void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            if (imageViewReference != null && bitmap != null) {
                ImageView imageView = imageViewReference.get();
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    public final class BitmapGaussianAsync extends GaussianAsync<Bitmap> {

        public BitmapGaussianAsync(ImageView imageView) {
            super(imageView);
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Expects the source Bitmap as the first argument; any other argument type throws
            // ClassCastException.
            Bitmap input = (Bitmap) params[0];
            if (input.getConfig() != Bitmap.Config.ARGB_8888) {
                // Other configurations are copied into ARGB_8888 so the scaled bitmap, the output
                // and the allocations all share that pixel format.
                input = input.copy(Bitmap.Config.ARGB_8888, true);
            }

            int imageSizeX = input.getWidth();
            int imageSizeY = input.getHeight();
            int newWidth = imageSizeX;
            int newHeight = imageSizeY;

            // Downscale to fit within 500x800 while keeping the aspect ratio
            if (imageSizeX > 500 || imageSizeY > 800) {
                float aspectRatio = (float) imageSizeX / imageSizeY;
                // For example, 1000x600 has ratio 1.67 and becomes 500x300, while 400x1000 has
                // ratio 0.4 and becomes 320x800.
                if (aspectRatio > 1) {
                    newWidth = Math.min(imageSizeX, 500);
                    newHeight = (int) (newWidth / aspectRatio);
                } else {
                    newHeight = (int) Math.min(imageSizeY, 800);
                    newWidth = (int) (newHeight * aspectRatio);
                }
            }

            input = Bitmap.createScaledBitmap(input, newWidth, newHeight, true);


            // Create output bitmap
            Bitmap output = Bitmap.createBitmap(newWidth, newHeight, input.getConfig());
            // Blur the image
            RenderScript rs = RenderScript.create(context);
            Allocation inAlloc = Allocation.createFromBitmap(rs, input, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // The output allocation is typed from the input allocation, so its size matches the
            // output bitmap, which copyTo below needs.
            Allocation outAlloc = Allocation.createTyped(rs, inAlloc.getType());
            // Starts as the unblurred source, which is what a skipped or failed blur returns.
            outAlloc.copyFrom(input);
            try {
                if (radius >= 0 && radius <= 25) {
                    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, outAlloc.getElement());
                    theIntrinsic.setRadius(radius);
                    theIntrinsic.setInput(inAlloc);
                    theIntrinsic.forEach(outAlloc);
                    theIntrinsic.destroy();
                } else {
                    Log.i("error", "render: ");
                }

            } catch (Exception e) {
                Log.i("error", "render: " + e);
            } finally {
                // The result is copied out before the RenderScript context is released, whether the
                // blur succeeds, fails or is skipped; the allocations die with the context.
                outAlloc.copyTo(output);
                rs.destroy();
            }
            return output;
        }
    }
}
