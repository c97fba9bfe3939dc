// Stand-in for the app's fork of the StickerView library's (com.xiaopo.flying.sticker, JitPack
// only, not served) TextSticker: text drawn over a background drawable, inside the drawable less
// the textReact* insets, at the largest size that fits there.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private static final float MIN_TEXT_SIZE = 8f;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public int textReactLeft;
    public int textReactTop;
    public int textReactRight;
    public int textReactBottom;
    private Drawable drawable;
    private String text;
    private StaticLayout layout;

    /** Starts on a transparent 240 x 96 dp box, so a sticker given no drawable still has a size. */
    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.TRANSPARENT);
        box.setSize((int) (240 * density), (int) (96 * density));
        drawable = box;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        layout = null;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        layout = null;
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    private int textWidth() {
        return getWidth() - textReactLeft - textReactRight;
    }

    private int textHeight() {
        return getHeight() - textReactTop - textReactBottom;
    }

    /** Shrinks the text from the box's height down until all its lines fit in the box. */
    public void resizeText() {
        layout = null;
        if (text == null || text.isEmpty() || textWidth() <= 0 || textHeight() <= 0) {
            return;
        }
        float size = textHeight();
        while (true) {
            textPaint.setTextSize(size);
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth())
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            if (layout.getHeight() <= textHeight() || size <= MIN_TEXT_SIZE) {
                return;
            }
            size = Math.max(size * 0.9f, MIN_TEXT_SIZE);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        if (layout == null) {
            resizeText();
        }
        if (layout != null) {
            canvas.translate(textReactLeft, textReactTop + (textHeight() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }
}
