package com.welvetro.capsule.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its image into the view, then lets the user zoom it with two fingers (between
 * minScale and maxScale) and pan it with one. The image never drifts off screen: along an axis
 * where it is smaller than the view it stays centred, otherwise its edges stay outside the view.
 */
public class TouchImageView extends ImageView {

    /** Zoom relative to the fitted image; 1 is the fitted size. */
    public float minScale = 1f;
    public float maxScale = 4f;
    /** Current zoom, between minScale and maxScale. */
    public float saveScale = 1f;
    /**
     * Where the fitted image lies in the view at zoom 1; null until the view has both a size and
     * an image with a size.
     */
    public RectF originalPosition;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(minScale, Math.min(maxScale, saveScale * detector.getScaleFactor()));
                float factor = newScale / saveScale;
                saveScale = newScale;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setFixTrans();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can get here before this class's fields exist.
        if (imageMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Fits the whole image centred in the view and resets the zoom to minScale. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            originalPosition = null;
            imageMatrix.reset();
            setImageMatrix(imageMatrix);
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.setRectToRect(image, new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        originalPosition = new RectF();
        imageMatrix.mapRect(originalPosition, image);
        saveScale = minScale;
        if (minScale != 1f) {
            setFixTrans();
        } else {
            setImageMatrix(imageMatrix);
        }
    }

    /**
     * Brings the image to the zoom in saveScale (about the view centre) and moves it back so it
     * does not drift off screen. Needs originalPosition.
     */
    public void setFixTrans() {
        Drawable drawable = getDrawable();
        if (originalPosition == null || drawable == null) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF shown = new RectF();
        imageMatrix.mapRect(shown, image);
        float factor = saveScale * originalPosition.width() / shown.width();
        if (Math.abs(factor - 1f) > 1e-4f) {
            imageMatrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
            imageMatrix.mapRect(shown, image);
        }
        imageMatrix.postTranslate(fixTrans(shown.left, shown.right, getWidth()),
                fixTrans(shown.top, shown.bottom, getHeight()));
        setImageMatrix(imageMatrix);
    }

    /** Shift along one axis that centres a small image or pulls a large one's edge to the view's. */
    private static float fixTrans(float start, float end, int viewSize) {
        if (end - start <= viewSize) {
            return (viewSize - start - end) / 2f;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // After a finger lifts, panning continues from the finger still down.
                int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        && event.getActionIndex() == 0 && event.getPointerCount() > 1 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && originalPosition != null) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setFixTrans();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
