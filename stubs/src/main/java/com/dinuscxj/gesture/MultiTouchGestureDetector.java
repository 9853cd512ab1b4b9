// Stand-in for MultiTouchGestureDetector (com.dinuscxj.gesture): turns touch events into move,
// scale and rotate steps. A gesture begins once the touch moves beyond the touch slop or a second
// finger comes down, and only if the listener's onBegin accepts it; it ends when the last finger
// lifts. Each step reports the change since the previous event: focus movement (average of the
// fingers), and with two or more fingers the ratio of their spans and the change in angle (degrees)
// between the first two.
package com.dinuscxj.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MultiTouchGestureDetector {
  public interface OnMultiTouchGestureListener {
    boolean onBegin(MultiTouchGestureDetector detector);

    void onMove(MultiTouchGestureDetector detector);

    void onScale(MultiTouchGestureDetector detector);

    void onRotate(MultiTouchGestureDetector detector);

    void onEnd(MultiTouchGestureDetector detector);
  }

  public static class SimpleOnMultiTouchGestureListener implements OnMultiTouchGestureListener {
    @Override
    public boolean onBegin(MultiTouchGestureDetector detector) {
      return true;
    }

    @Override
    public void onMove(MultiTouchGestureDetector detector) {}

    @Override
    public void onScale(MultiTouchGestureDetector detector) {}

    @Override
    public void onRotate(MultiTouchGestureDetector detector) {}

    @Override
    public void onEnd(MultiTouchGestureDetector detector) {}
  }

  private final OnMultiTouchGestureListener listener;
  private final int touchSlop;

  private boolean inProgress;
  private boolean rejected;
  private float downFocusX;
  private float downFocusY;
  private float focusX;
  private float focusY;
  private float previousFocusX;
  private float previousFocusY;
  private float previousSpan;
  private float previousAngle;
  private float moveX;
  private float moveY;
  private float scale = 1f;
  private float rotation;

  public MultiTouchGestureDetector(Context context, OnMultiTouchGestureListener listener) {
    this.listener = listener;
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public boolean isInProgress() {
    return inProgress;
  }

  public float getFocusX() {
    return focusX;
  }

  public float getFocusY() {
    return focusY;
  }

  public float getMoveX() {
    return moveX;
  }

  public float getMoveY() {
    return moveY;
  }

  public float getScale() {
    return scale;
  }

  public float getRotation() {
    return rotation;
  }

  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        inProgress = false;
        rejected = false;
        updateBaseline(event, -1);
        downFocusX = focusX;
        downFocusY = focusY;
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        updateBaseline(event, -1);
        rejected = false;
        tryBegin();
        break;
      case MotionEvent.ACTION_POINTER_UP:
        updateBaseline(event, event.getActionIndex());
        break;
      case MotionEvent.ACTION_MOVE:
        onMoveEvent(event);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (inProgress) {
          listener.onEnd(this);
        }
        inProgress = false;
        break;
      default:
        break;
    }
    return inProgress;
  }

  private void onMoveEvent(MotionEvent event) {
    computeFocus(event, -1);
    if (!inProgress) {
      boolean beyondSlop = Math.hypot(focusX - downFocusX, focusY - downFocusY) > touchSlop;
      if (event.getPointerCount() < 2 && !beyondSlop) {
        return;
      }
      tryBegin();
      if (!inProgress) {
        return;
      }
    }
    moveX = focusX - previousFocusX;
    moveY = focusY - previousFocusY;
    listener.onMove(this);
    if (event.getPointerCount() >= 2) {
      float span = span(event, -1);
      float angle = angle(event);
      scale = previousSpan > 0f ? span / previousSpan : 1f;
      rotation = normalizeDegrees(angle - previousAngle);
      listener.onScale(this);
      listener.onRotate(this);
      previousSpan = span;
      previousAngle = angle;
    }
    previousFocusX = focusX;
    previousFocusY = focusY;
  }

  private void tryBegin() {
    if (inProgress || rejected) {
      return;
    }
    moveX = 0f;
    moveY = 0f;
    scale = 1f;
    rotation = 0f;
    inProgress = listener.onBegin(this);
    rejected = !inProgress;
  }

  /** Resets the reference focus, span and angle so a change in finger count causes no jump. */
  private void updateBaseline(MotionEvent event, int skipIndex) {
    computeFocus(event, skipIndex);
    previousFocusX = focusX;
    previousFocusY = focusY;
    previousSpan = span(event, skipIndex);
    previousAngle = event.getPointerCount() - (skipIndex >= 0 ? 1 : 0) >= 2 ? angle(event, skipIndex) : 0f;
  }

  private void computeFocus(MotionEvent event, int skipIndex) {
    float sumX = 0f;
    float sumY = 0f;
    int count = 0;
    for (int i = 0; i < event.getPointerCount(); i++) {
      if (i != skipIndex) {
        sumX += event.getX(i);
        sumY += event.getY(i);
        count++;
      }
    }
    if (count > 0) {
      focusX = sumX / count;
      focusY = sumY / count;
    }
  }

  /** Average distance of the fingers from their focus. */
  private float span(MotionEvent event, int skipIndex) {
    float sum = 0f;
    int count = 0;
    for (int i = 0; i < event.getPointerCount(); i++) {
      if (i != skipIndex) {
        sum += (float) Math.hypot(event.getX(i) - focusX, event.getY(i) - focusY);
        count++;
      }
    }
    return count > 1 ? sum / count : 0f;
  }

  private static float angle(MotionEvent event) {
    return angle(event, -1);
  }

  /** Angle in degrees of the line from the first to the second remaining finger. */
  private static float angle(MotionEvent event, int skipIndex) {
    int first = skipIndex == 0 ? 1 : 0;
    int second = first + 1 == skipIndex ? first + 2 : first + 1;
    return (float) Math.toDegrees(Math.atan2(
        event.getY(second) - event.getY(first), event.getX(second) - event.getX(first)));
  }

  private static float normalizeDegrees(float degrees) {
    while (degrees > 180f) {
      degrees -= 360f;
    }
    while (degrees <= -180f) {
      degrees += 360f;
    }
    return degrees;
  }
}
