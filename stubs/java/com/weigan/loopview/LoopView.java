// Stand-in for com.weigan.loopview.LoopView from the weigan LoopView library.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings with the current item in the middle row. A tap on a row, or a vertical drag
 * that settles on a row, makes that item current and tells the listener its index (only when it
 * differs from the current one). By default the wheel wraps around; setNotLoop stops it at both
 * ends.
 */
public class LoopView extends View {

    private static final int VISIBLE_ROWS = 7;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final float mRowHeight;
    private final int mTouchSlop;

    private List<String> mItems = new ArrayList<String>();
    private int mCurrentPosition;
    private boolean mLoop = true;
    private OnItemSelectedListener mListener;

    /** Vertical drag distance of the gesture in progress. */
    private float mOffset;
    private float mDownY;
    private float mLastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
        mCurrentPaint.setTextSize(textSize);
        mCurrentPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentPaint.setColor(Color.BLACK);
        mLinePaint.setColor(Color.LTGRAY);
        mRowHeight = textSize * 2.5f;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        mItems = items;
        mCurrentPosition = clamp(mCurrentPosition);
        invalidate();
    }

    /**
     * Makes the item at position current without telling the listener.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = clamp(position);
        invalidate();
    }

    /**
     * Stops the wheel at its first and last item instead of wrapping around.
     */
    public void setNotLoop() {
        mLoop = false;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, mItems.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : mItems) {
            width = Math.max(width, mTextPaint.measureText(item));
        }
        int desiredWidth = (int) (width + mRowHeight) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (mRowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mRowHeight / 2, getWidth(), centerY - mRowHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mRowHeight / 2, getWidth(), centerY + mRowHeight / 2, mLinePaint);
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        int first = (int) Math.floor((-centerY - mOffset) / mRowHeight) - 1;
        int last = (int) Math.ceil((centerY - mOffset) / mRowHeight) + 1;
        float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int k = first; k <= last; k++) {
            int index = mCurrentPosition + k;
            if (mLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float rowY = centerY + k * mRowHeight + mOffset;
            Paint paint = Math.abs(rowY - centerY) < mRowHeight / 2 ? mCurrentPaint : mTextPaint;
            canvas.drawText(mItems.get(index), centerX, rowY + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                mOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int rows;
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // a tap: the row under the finger; an empty row past either end is ignored
                    rows = Math.round((event.getY() - getHeight() / 2f) / mRowHeight);
                    int target = mCurrentPosition + rows;
                    if (!mLoop && (target < 0 || target >= mItems.size())) {
                        rows = 0;
                    }
                } else {
                    // a drag: the row that ended nearest the middle
                    rows = -Math.round((mOffset + event.getY() - mLastY) / mRowHeight);
                }
                mOffset = 0;
                pick(mCurrentPosition + rows);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Makes the item at position (wrapped or clamped) current and tells the listener when it
     * changed.
     */
    private void pick(int position) {
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        int index = mLoop ? ((position % size) + size) % size : clamp(position);
        if (index == mCurrentPosition) {
            return;
        }
        mCurrentPosition = index;
        if (mListener != null) {
            mListener.onItemSelected(index);
        }
    }
}
