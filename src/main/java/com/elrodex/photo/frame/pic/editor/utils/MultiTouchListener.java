/*
 * Touch handler that lets the user drag and pinch-scale a view and reports double taps. onTouch
 * first drives a ScaleGestureDetector by reading and writing its fields directly, tracking two
 * active pointer ids. Each time a two-finger gesture starts or changes pointers, it calls
 * ScaleGestureListener.onScaleBegin to record a pivot and a starting span. Each move then
 * re-pivots the view, shifts it by the focus drift, and multiplies its scale within [minimumScale,
 * maximumScale]. Every event then goes to a GestureDetector for double taps, and single-finger
 * moves translate the view while no scale gesture is in progress. The static pointerCount is
 * shared by every instance.
 */
package com.elrodex.photo.frame.pic.editor.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class MultiTouchListener implements View.OnTouchListener {
    public static int pointerCount;
    public float mPrevX;
    public float mPrevY;
    public boolean isRotateEnabled;
    public boolean isScaleEnabled;
    public boolean isTranslateEnabled;
    public final Context context;
    public float maximumScale;
    public float minimumScale;
    public final ScaleGestureDetector mScaleGestureDetector;
    public int mActivePointerId;
    public final GestureDetector gestureDetector;
    public final OnDoubleTapListener onDoubleTapListener;
    public final View view;

    public MultiTouchListener(Context context, OnDoubleTapListener onDoubleTapListener, CustomImageView customImageView) {
        mActivePointerId = -1;
        this.isRotateEnabled = true;
        this.isTranslateEnabled = true;
        this.isScaleEnabled = true;
        this.minimumScale = 0.2f;
        this.maximumScale = 10.0f;
        mActivePointerId = -1;
        this.isRotateEnabled = true;
        this.isTranslateEnabled = true;
        this.isScaleEnabled = true;
        // The later assignments win, so the effective scale range is 0.1 to 10.
        this.minimumScale = 0.1f;
        this.maximumScale = 10.0f;
        this.mActivePointerId = -1;
        this.context = context;
        this.mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        this.gestureDetector = new GestureDetector(context, new GestureListener());
        this.onDoubleTapListener = onDoubleTapListener;
        // This view is only handed to the double-tap callback; touch changes are applied to the
        // view passed into onTouch.
        this.view = customImageView;
    }

    /**
     * mapVectors applies the view's scale and rotation but not its translation, turning a
     * view-local finger delta into a parent-space shift. For example, at scale 2 a delta of (10,
     * 0) adds 20 to translationX.
     */
    public static void adjustTranslation(View view, float deltaX, float deltaY) {
        float[] deltaVector = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Two-finger scale detection, driven directly on the detector's state
        ScaleGestureDetector detector = this.mScaleGestureDetector;
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // A fresh first finger always clears any detector state left from the previous
            // gesture.
            detector.reset();
        }
        // When the detector marks the gesture invalid, the whole scale block is skipped and only
        // the tap and drag handling below runs.
        if (!detector.mInvalidGesture) {
            ScaleGestureDetector.OnScaleGestureListener listener = detector.mListener;
            if (!detector.mGestureInProgress) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        // Until a second finger lands, only the first finger's id is recorded.
                        detector.mActiveId0 = event.getPointerId(0);
                        detector.mActive0MostRecent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        detector.reset();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        if (detector.mPrevEvent != null) {
                            detector.mPrevEvent.recycle();
                        }
                        // The previous event is recycled before being replaced because
                        // MotionEvent.obtain takes a pooled copy that must be returned.
                        detector.mPrevEvent = MotionEvent.obtain(event);
                        int actionIndex = event.getActionIndex();
                        int index0 = event.findPointerIndex(detector.mActiveId0);
                        detector.mActiveId1 = event.getPointerId(actionIndex);
                        // If the first id is gone or equals the new finger, another pointer is
                        // chosen as the first one, excluding mActiveId1.
                        if (index0 < 0 || index0 == actionIndex) {
                            detector.mActiveId0 = event.getPointerId(
                                    ScaleGestureDetector.findNewActiveIndex(event, detector.mActiveId1, -1));
                        }
                        detector.mActive0MostRecent = false;
                        // setContext runs before onScaleBegin, so the listener reads the detector
                        // state already updated from this event.
                        detector.setContext(event);
                        ((ScaleGestureListener) listener).onScaleBegin(detector);
                        detector.mGestureInProgress = true;
                        break;
                    }
                }
            } else {
                switch (actionMasked) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        detector.reset();
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        detector.setContext(event);
                        // Moves are applied only when the pressure ratio exceeds 0.67; for
                        // example, 0.5/0.8 = 0.625 is skipped. A previous pressure of 0 gives
                        // infinity (applied), and 0/0 gives NaN (skipped).
                        if (detector.mCurrPressure / detector.mPrevPressure > 0.67f) {
                            ScaleGestureListener scaleListener = (ScaleGestureListener) listener;

                            float scaleFactor;
                            if (this.isScaleEnabled) {
                                // Span lengths and scale factor are computed lazily (-1 means not yet known)
                                if (detector.mScaleFactor == -1.0f) {
                                    if (detector.mCurrLen == -1.0f) {
                                        float currDiffX = detector.mCurrFingerDiffX;
                                        float currDiffY = detector.mCurrFingerDiffY;
                                        detector.mCurrLen = (float) Math.sqrt(currDiffX * currDiffX + currDiffY * currDiffY);
                                    }
                                    float currLen = detector.mCurrLen;
                                    if (detector.mPrevLen == -1.0f) {
                                        float prevDiffX = detector.mPrevFingerDiffX;
                                        float prevDiffY = detector.mPrevFingerDiffY;
                                        detector.mPrevLen = (float) Math.sqrt(prevDiffX * prevDiffX + prevDiffY * prevDiffY);
                                    }
                                    detector.mScaleFactor = currLen / detector.mPrevLen;
                                }
                                scaleFactor = detector.mScaleFactor;
                            } else {
                                scaleFactor = 1.0f;
                            }

                            if (this.isRotateEnabled) {
                                // Both span vectors are normalized in place
                                PointF prevVector = scaleListener.mPrevSpanVector;
                                // Because mPrevSpanVector is overwritten here on every move, it
                                // stays a unit vector until the next onScaleBegin copies a new
                                // span into it.
                                float prevLength = (float) Math.sqrt(prevVector.x * prevVector.x + prevVector.y * prevVector.y);
                                prevVector.x /= prevLength;
                                prevVector.y /= prevLength;

                                PointF currentVector = detector.mCurrSpanVector;
                                float currLength = (float) Math.sqrt(currentVector.x * currentVector.x + currentVector.y * currentVector.y);
                                currentVector.x /= currLength;
                                currentVector.y /= currLength;

                                // The angle is not applied to the view
                                float angle = (float) Math.atan2(currentVector.y, currentVector.x) - (float) Math.atan2(prevVector.y, prevVector.x);
                            }

                            // The shift is measured from the pivot fixed at scale begin. For
                            // example, focus (120, 80) against pivot (100, 100) gives (20, -20) in
                            // view-local units before adjustTranslation maps it.
                            float deltaX = this.isTranslateEnabled ? detector.mFocusX - scaleListener.mPivotX : 0.0f;
                            float deltaY = this.isTranslateEnabled ? detector.mFocusY - scaleListener.mPivotY : 0.0f;

                            float px = scaleListener.mPivotX;
                            float py = scaleListener.mPivotY;
                            // Scale and rotation act about the pivot, so moving the pivot alone
                            // would make the view jump. Mapping the local origin before and after
                            // the pivot change and subtracting the shift keeps the view visually
                            // in place.
                            if (v.getPivotX() != px || v.getPivotY() != py) {
                                float[] prevPoint = {0, 0};
                                v.getMatrix().mapPoints(prevPoint);
                                v.setPivotX(px);
                                v.setPivotY(py);
                                float[] nowPoint = {0, 0};
                                v.getMatrix().mapPoints(nowPoint);
                                float dx = nowPoint[0] - prevPoint[0];
                                float dy = nowPoint[1] - prevPoint[1];
                                v.setTranslationX(v.getTranslationX() - dx);
                                v.setTranslationY(v.getTranslationY() - dy);
                            }
                            adjustTranslation(v, deltaX, deltaY);

                            // Only scaleX is read and both axes get the result, so the view scales
                            // uniformly. For example, 4 * 3 = 12 is clamped to 10.
                            float newScale = v.getScaleX() * scaleFactor;
                            float minimumScale = this.minimumScale;
                            float maximumScale = this.maximumScale;
                            newScale = Math.min(maximumScale, newScale);
                            newScale = Math.max(minimumScale, newScale);

                            try {
                                if (!Float.isNaN(newScale)) {
                                    v.setScaleX(newScale);
                                    v.setScaleY(newScale);
                                }
                            } catch (Exception e) {
                                Log.e("error", "move: " + e);
                            }

                            float rotation = 0f;
                            // pointerCount is written only at the end of onTouch, so here it still
                            // holds the previous event's count. With three pointers the view is
                            // set upright; with two, the current rotation is wrapped into [-180,
                            // 180] (270 becomes -90); any other count also sets 0.
                            if (MultiTouchListener.pointerCount == 3) {
                                rotation = 0f;
                            } else if (MultiTouchListener.pointerCount == 2) {
                                rotation = v.getRotation();
                                if (rotation > 180f) {
                                    rotation -= 360f;
                                } else if (rotation < -180f) {
                                    rotation += 360f;
                                }
                            }

                            v.setRotation(rotation);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        // When an extra finger lands mid-gesture, the gesture restarts with the
                        // new finger as the second pointer. Of the old pair, mActiveId0 is kept if
                        // mActive0MostRecent is set, otherwise mActiveId1 is kept.
                        int oldId0 = detector.mActiveId0;
                        int oldId1 = detector.mActiveId1;
                        detector.reset();
                        detector.mPrevEvent = MotionEvent.obtain(event);
                        detector.mActiveId0 = detector.mActive0MostRecent ? oldId0 : oldId1;
                        detector.mActiveId1 = event.getPointerId(event.getActionIndex());
                        detector.mActive0MostRecent = false;
                        if (event.findPointerIndex(detector.mActiveId0) < 0
                                || detector.mActiveId0 == detector.mActiveId1) {
                            detector.mActiveId0 = event.getPointerId(
                                    ScaleGestureDetector.findNewActiveIndex(event, detector.mActiveId1, -1));
                        }
                        detector.setContext(event);
                        ((ScaleGestureListener) listener).onScaleBegin(detector);
                        detector.mGestureInProgress = true;
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        int count = event.getPointerCount();
                        int actionIndex = event.getActionIndex();
                        int pointerId = event.getPointerId(actionIndex);
                        boolean gestureEnded;
                        // With more than two fingers, lifting a non-active finger continues the
                        // gesture. Lifting an active one replaces it via findNewActiveIndex, which
                        // skips the other active id and the lifted index, and restarts through
                        // onScaleBegin. If no replacement is found, the gesture ends.
                        if (count > 2) {
                            int activeId0 = detector.mActiveId0;
                            if (pointerId == activeId0) {
                                int newIndex = ScaleGestureDetector.findNewActiveIndex(event, detector.mActiveId1, actionIndex);
                                if (newIndex >= 0) {
                                    detector.mActiveId0 = event.getPointerId(newIndex);
                                    detector.mActive0MostRecent = true;
                                    detector.mPrevEvent.recycle();
                                    detector.mPrevEvent = MotionEvent.obtain(event);
                                    detector.setContext(event);
                                    ((ScaleGestureListener) listener).onScaleBegin(detector);
                                    detector.mGestureInProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            } else if (pointerId != detector.mActiveId1) {
                                gestureEnded = false;
                            } else {
                                int newIndex = ScaleGestureDetector.findNewActiveIndex(event, activeId0, actionIndex);
                                if (newIndex >= 0) {
                                    detector.mActiveId1 = event.getPointerId(newIndex);
                                    detector.mActive0MostRecent = false;
                                    detector.mPrevEvent.recycle();
                                    detector.mPrevEvent = MotionEvent.obtain(event);
                                    detector.setContext(event);
                                    ((ScaleGestureListener) listener).onScaleBegin(detector);
                                    detector.mGestureInProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            }
                            detector.mPrevEvent.recycle();
                            detector.mPrevEvent = MotionEvent.obtain(event);
                            detector.setContext(event);
                        } else {
                            // With two or fewer fingers, lifting any one of them ends the scale
                            // gesture.
                            gestureEnded = true;
                        }
                        if (gestureEnded) {
                            detector.setContext(event);
                            // The finger that stays down becomes the sole active pointer, so a
                            // later second finger starts a new scale gesture from it.
                            int remainingId = detector.mActiveId0;
                            if (pointerId == remainingId) {
                                remainingId = detector.mActiveId1;
                            }
                            int remainingIndex = event.findPointerIndex(remainingId);
                            detector.mFocusX = event.getX(remainingIndex);
                            detector.mFocusY = event.getY(remainingIndex);
                            detector.reset();
                            detector.mActiveId0 = remainingId;
                            detector.mActive0MostRecent = true;
                        }
                        break;
                    }
                }
            }
        }
        // Every event reaches the tap detector, even when translation is disabled below.
        this.gestureDetector.onTouchEvent(event);
        pointerCount = event.getPointerCount();
        // With translation off, the event is still consumed but no drag is applied.
        if (!this.isTranslateEnabled) {
            return true;
        }
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                // mPrevX/mPrevY are not updated on move. Event coordinates are view-local and the
                // view moves under the finger, so the offset from the touch-down point is each
                // event's new drag. For example, down at local x 50, a 10 px move reads 60 and
                // shifts the view 10 at scale 1, after which the finger is back at local x 50.
                this.mPrevX = event.getX();
                this.mPrevY = event.getY();
                this.mActivePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = event.findPointerIndex(this.mActivePointerId);
                if (pointerIndex != -1) {
                    float currentX = event.getX(pointerIndex);
                    float currentY = event.getY(pointerIndex);
                    // During a scale gesture, translation comes only from the focus drift above,
                    // so the single-finger drag is suppressed.
                    if (!this.mScaleGestureDetector.mGestureInProgress) {
                        adjustTranslation(v, currentX - this.mPrevX, currentY - this.mPrevY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.mActivePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifted pointer's index comes from the action bits. If it was the drag
                // pointer, index 0 or 1 (whichever was not lifted) takes over, and the reference
                // point resets so the view does not jump.
                int pointerIndex2 = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex2) == this.mActivePointerId) {
                    int activePointerIndex = pointerIndex2 == 0 ? 1 : 0;
                    this.mPrevX = event.getX(activePointerIndex);
                    this.mPrevY = event.getY(activePointerIndex);
                    this.mActivePointerId = event.getPointerId(activePointerIndex);
                }
                break;
        }
        return true;
    }

    /**
     * Double taps are reported with the view given to the constructor, and only when a callback
     * was supplied; the default return values are kept.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public GestureListener() {
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            if (MultiTouchListener.this.onDoubleTapListener != null) {
                MultiTouchListener.this.onDoubleTapListener.onDoubleTapListner(MultiTouchListener.this.view);
            }
            return super.onDoubleTap(e);
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }

    /**
     * Holds the pivot and starting span for the current scale gesture. onScaleBegin does not
     * override a superclass method; onTouch calls it directly after casting the detector's
     * listener.
     */
    public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public final Vector2D mPrevSpanVector;
        public float mPivotX;
        public float mPivotY;

        public ScaleGestureListener() {
            this.mPrevSpanVector = new Vector2D();
        }

        public final void onScaleBegin(ScaleGestureDetector detector) {
            // The focus at the moment the gesture (re)starts becomes the fixed pivot for every
            // following move until the next restart.
            this.mPivotX = detector.mFocusX;
            this.mPivotY = detector.mFocusY;
            this.mPrevSpanVector.set(detector.mCurrSpanVector);
        }
    }
}
