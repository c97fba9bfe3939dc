package com.elrodex.photo.frame.pic.editor.utils;

import android.view.MotionEvent;

/**
 * Two-pointer scale state that MultiTouchListener drives directly: the ids of the two tracked
 * pointers, the span between them for the current and previous event, their focus point and
 * pressure. Span length and scale factor are computed lazily by the caller (-1 means unknown).
 */
public final class ScaleGestureDetector {

    public interface OnScaleGestureListener {
    }

    public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
    }

    public final OnScaleGestureListener mListener;
    public boolean mGestureInProgress;
    public MotionEvent mPrevEvent;
    public MotionEvent mCurrEvent;
    public final Vector2D mCurrSpanVector = new Vector2D();
    public float mFocusX;
    public float mFocusY;
    public float mPrevFingerDiffX;
    public float mPrevFingerDiffY;
    public float mCurrFingerDiffX;
    public float mCurrFingerDiffY;
    public float mCurrLen;
    public float mPrevLen;
    public float mScaleFactor;
    public float mCurrPressure;
    public float mPrevPressure;
    public boolean mInvalidGesture;
    public int mActiveId0;
    public int mActiveId1;
    public boolean mActive0MostRecent;

    public ScaleGestureDetector(OnScaleGestureListener listener) {
        this.mListener = listener;
    }

    /**
     * Index of a pointer other than otherActiveId and other than the pointer at removedPointerIndex,
     * or -1 when there is none.
     */
    public static int findNewActiveIndex(MotionEvent event, int otherActiveId, int removedPointerIndex) {
        int count = event.getPointerCount();
        int otherActiveIndex = event.findPointerIndex(otherActiveId);
        for (int i = 0; i < count; i++) {
            if (i != removedPointerIndex && i != otherActiveIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills the span, focus and pressure fields from the given event and the stored previous one.
     */
    public void setContext(MotionEvent curr) {
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
        }
        mCurrEvent = MotionEvent.obtain(curr);
        mCurrLen = -1f;
        mPrevLen = -1f;
        mScaleFactor = -1f;
        mCurrSpanVector.set(0f, 0f);

        MotionEvent prev = mPrevEvent != null ? mPrevEvent : curr;
        int prevIndex0 = prev.findPointerIndex(mActiveId0);
        int prevIndex1 = prev.findPointerIndex(mActiveId1);
        int currIndex0 = curr.findPointerIndex(mActiveId0);
        int currIndex1 = curr.findPointerIndex(mActiveId1);
        if (prevIndex0 < 0 || prevIndex1 < 0 || currIndex0 < 0 || currIndex1 < 0) {
            mInvalidGesture = true;
            if (mGestureInProgress) {
                mGestureInProgress = false;
            }
            return;
        }

        float px0 = prev.getX(prevIndex0);
        float py0 = prev.getY(prevIndex0);
        float px1 = prev.getX(prevIndex1);
        float py1 = prev.getY(prevIndex1);
        float cx0 = curr.getX(currIndex0);
        float cy0 = curr.getY(currIndex0);
        float cx1 = curr.getX(currIndex1);
        float cy1 = curr.getY(currIndex1);

        float cvx = cx1 - cx0;
        float cvy = cy1 - cy0;
        mCurrSpanVector.set(cvx, cvy);
        mPrevFingerDiffX = px1 - px0;
        mPrevFingerDiffY = py1 - py0;
        mCurrFingerDiffX = cvx;
        mCurrFingerDiffY = cvy;
        mFocusX = cx0 + cvx * 0.5f;
        mFocusY = cy0 + cvy * 0.5f;
        mCurrPressure = curr.getPressure(currIndex0) + curr.getPressure(currIndex1);
        mPrevPressure = prev.getPressure(prevIndex0) + prev.getPressure(prevIndex1);
    }

    /**
     * Clears both stored events and ends any gesture in progress.
     */
    public void reset() {
        if (mPrevEvent != null) {
            mPrevEvent.recycle();
            mPrevEvent = null;
        }
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
            mCurrEvent = null;
        }
        mGestureInProgress = false;
        mActiveId0 = -1;
        mActiveId1 = -1;
        mInvalidGesture = false;
    }
}
