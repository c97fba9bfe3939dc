// Stand-in for the app's fork of the StickerView library's (com.xiaopo.flying.sticker, JitPack
// only, not served) StickerView: a FrameLayout that draws its stickers over its children. Touching
// a sticker selects it (framed, with delete / flip / zoom-and-rotate corner icons); one finger
// drags it, two fingers or the zoom icon scale and rotate it. createBitmap() renders view and
// stickers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class StickerView extends FrameLayout {
    public static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_WITH_TWO_FINGER = 2;
    private static final int ICON = 3;
    // Position flags of addSticker: no flag or CENTER puts the sticker in the middle.
    private static final int TOP = 2;
    private static final int LEFT = 4;
    private static final int RIGHT = 8;
    private static final int BOTTOM = 16;

    public Sticker handlingSticker;
    public final PointF midPoint = new PointF();
    public OnStickerOperationListener onStickerOperationListener;
    /**
     * A public field here; the library keeps it private behind setLocked and isLocked.
     */
    public boolean locked;

    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private final ArrayList<Runnable> pendingPlacements = new ArrayList<>();
    // Corner (0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom), label and action per icon.
    private final int[] iconCorners = {0, 1, 3};
    /**
     * Icons are drawn as dark circles with these text labels, where the library draws bitmap
     * icons.
     */
    private final String[] iconLabels = {"X", "<>", "+"};
    private final StickerIconEvent[] iconEvents;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private int mode = NONE;
    private StickerIconEvent currentIconEvent;
    private float downX, downY, oldDistance, oldRotation;
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void parentClick();
    }

    /**
     * Only this constructor exists here; the library also offers one- and three-argument
     * constructors.
     */
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        iconPaint.setColor(Color.DKGRAY);
        iconTextPaint.setColor(Color.WHITE);
        iconTextPaint.setTextSize(11 * density);
        iconTextPaint.setTextAlign(Paint.Align.CENTER);
        iconEvents = new StickerIconEvent[]{new StickerIconEvent() {
            public void onActionDown(StickerView view, MotionEvent event) {
            }

            public void onActionMove(StickerView view, MotionEvent event) {
            }

            public void onActionUp(StickerView view, MotionEvent event) {
                if (view.handlingSticker != null) {
                    view.remove(view.handlingSticker);
                }
            }
        }, new FlipHorizontallyEvent(), new StickerIconEvent() {
            public void onActionDown(StickerView view, MotionEvent event) {
            }

            public void onActionMove(StickerView view, MotionEvent event) {
                view.zoomAndRotate(event.getX() - view.midPoint.x, event.getY() - view.midPoint.y);
            }

            public void onActionUp(StickerView view, MotionEvent event) {
                if (view.handlingSticker != null && view.onStickerOperationListener != null) {
                    view.onStickerOperationListener.onStickerZoomFinished(view.handlingSticker);
                }
            }
        }};
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 1);
    }

    /** Scales the sticker to half the view and places it by the position flags. */
    public void addSticker(Sticker sticker, int position) {
        add(sticker, position, true);
    }

    /** Keeps the sticker's own size (shrunk only if larger than the view) and places it. */
    public void addStickerCustom(Sticker sticker, int position) {
        add(sticker, position, false);
    }

    private void add(final Sticker sticker, final int position, final boolean fit) {
        Runnable place = new Runnable() {
            public void run() {
                float fitScale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight());
                float scale = fit ? fitScale / 2 : Math.min(fitScale, 1f);
                float x = (getWidth() - sticker.getWidth() * scale) * ((position & LEFT) != 0 ? 0.25f : (position & RIGHT) != 0 ? 0.75f : 0.5f);
                float y = (getHeight() - sticker.getHeight() * scale) * ((position & TOP) != 0 ? 0.25f : (position & BOTTOM) != 0 ? 0.75f : 0.5f);
                sticker.matrix.setScale(scale, scale);
                sticker.matrix.postTranslate(x, y);
                invalidate();
            }
        };
        if (getWidth() > 0 && getHeight() > 0) {
            place.run();
        } else {
            pendingPlacements.add(place);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Runnable place : pendingPlacements) {
                place.run();
            }
            pendingPlacements.clear();
        }
    }

    /** Puts the given sticker in the selected sticker's place, keeping its position. */
    public boolean replace(Sticker sticker) {
        int index = stickers.indexOf(handlingSticker);
        if (sticker == null || index < 0) {
            return false;
        }
        if (sticker != handlingSticker) {
            // Only the matrix carries over; the library's replace also copies the old sticker's
            // flip flags.
            sticker.matrix.set(handlingSticker.matrix);
            stickers.set(index, sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.contains(sticker)) {
            return false;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        stickers.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        invalidate();
        return true;
    }

    /** Renders the view and its stickers; the selection is dropped, so a later draw of the parent shows no frame or icons. */
    public Bitmap createBitmap() {
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || locked) {
            return;
        }
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        for (int i = 0; i < iconCorners.length; i++) {
            float x = c[iconCorners[i] * 2], y = c[iconCorners[i] * 2 + 1];
            canvas.drawCircle(x, y, iconRadius, iconPaint);
            canvas.drawText(iconLabels[i], x, y - (iconTextPaint.ascent() + iconTextPaint.descent()) / 2, iconTextPaint);
        }
    }

    private StickerIconEvent findIcon(float x, float y) {
        if (handlingSticker == null || locked) {
            return null;
        }
        float[] c = handlingSticker.getMappedCorners();
        for (int i = 0; i < iconCorners.length; i++) {
            if (Math.hypot(c[iconCorners[i] * 2] - x, c[iconCorners[i] * 2 + 1] - y) <= iconRadius * 1.5f) {
                return iconEvents[i];
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(event);
        }
        if (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null) {
            return true;
        }
        handlingSticker = null;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.parentClick();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    startZoom(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    mode = ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG && handlingSticker != null) {
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                } else if (mode == ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
                    zoomAndRotate(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                } else if (mode == ICON) {
                    currentIconEvent.onActionMove(this, event);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM_WITH_TWO_FINGER && handlingSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        currentIconEvent = findIcon(downX, downY);
        if (currentIconEvent != null) {
            float[] c = handlingSticker.getMappedCorners();
            midPoint.set((c[0] + c[6]) / 2, (c[1] + c[7]) / 2);
            startZoom(downX - midPoint.x, downY - midPoint.y);
            mode = ICON;
            currentIconEvent.onActionDown(this, event);
        } else {
            Sticker sticker = findSticker(downX, downY);
            if (sticker == null) {
                mode = NONE;
                return false;
            }
            handlingSticker = sticker;
            downMatrix.set(sticker.matrix);
            mode = DRAG;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(sticker);
            }
        }
        invalidate();
        return true;
    }

    private void onUp(MotionEvent event) {
        if (mode == ICON) {
            currentIconEvent.onActionUp(this, event);
        } else if (mode == DRAG && handlingSticker != null && onStickerOperationListener != null) {
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                onStickerOperationListener.onStickerClicked(handlingSticker);
                if (lastClickedSticker == handlingSticker
                        && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                }
                lastClickedSticker = handlingSticker;
                lastClickTime = event.getEventTime();
            } else {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            }
        }
        mode = NONE;
        invalidate();
    }

    /** Remembers the selected sticker's matrix and the span (dx, dy) that zooming starts from. */
    private void startZoom(float dx, float dy) {
        downMatrix.set(handlingSticker.matrix);
        oldDistance = (float) Math.hypot(dx, dy);
        oldRotation = (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /** Scales and rotates the selected sticker about midPoint as the span went to (dx, dy). */
    private void zoomAndRotate(float dx, float dy) {
        if (handlingSticker == null || oldDistance == 0) {
            return;
        }
        float scale = (float) Math.hypot(dx, dy) / oldDistance;
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        handlingSticker.matrix.postRotate((float) Math.toDegrees(Math.atan2(dy, dx)) - oldRotation, midPoint.x, midPoint.y);
    }
}
