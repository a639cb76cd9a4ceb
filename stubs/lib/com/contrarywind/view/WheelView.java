package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for Android-PickerView's WheelView (not served here): draws the chosen item with its
 * neighbours above and below; dragging up or down moves the choice one row at a time.
 */
public class WheelView extends View {
  private static final int VISIBLE_ROWS = 2;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private WheelAdapter<?> adapter;
  private int currentItem;
  private float lineSpacingMultiplier = 1.6f;
  private boolean alphaGradient;
  private boolean cyclic;
  private float downY;

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
    setTextSize(18f);
  }

  public void setAdapter(WheelAdapter<?> adapter) {
    this.adapter = adapter;
    invalidate();
  }

  /** The chosen row, kept within the adapter's items. */
  public int getCurrentItem() {
    return Math.max(0, Math.min(currentItem, count() - 1));
  }

  public void setCurrentItem(int currentItem) {
    this.currentItem = currentItem;
    invalidate();
  }

  public void setTextSize(float size) {
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    invalidate();
  }

  public void setLineSpacingMultiplier(float multiplier) {
    lineSpacingMultiplier = multiplier;
    invalidate();
  }

  public void setAlphaGradient(boolean alphaGradient) {
    this.alphaGradient = alphaGradient;
    invalidate();
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
  }

  private int count() {
    return adapter == null ? 0 : adapter.getItemsCount();
  }

  private int indexAt(int offset) {
    int index = currentItem + offset;
    if (cyclic && count() > 0) {
      index = ((index % count()) + count()) % count();
    }
    return index;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float row = paint.getTextSize() * lineSpacingMultiplier;
    float center = getHeight() / 2f;
    for (int offset = -VISIBLE_ROWS; offset <= VISIBLE_ROWS; offset++) {
      Object item = adapter == null ? null : adapter.getItem(indexAt(offset));
      if (item == null) {
        continue;
      }
      int alpha = alphaGradient ? 255 - Math.abs(offset) * 90 : 255;
      paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
      paint.setAlpha(alpha);
      canvas.drawText(item.toString(), getWidth() / 2f, center + offset * row - (paint.ascent() + paint.descent()) / 2, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      downY = event.getY();
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      // The library's wheel follows the finger and flings; this stub moves the choice only on
      // release, by the drag over the row height, rounded: with 18 sp text at 1.6 spacing and
      // density 1, a 58 px upward drag moves two rows on.
      int rows = Math.round((downY - event.getY()) / (paint.getTextSize() * lineSpacingMultiplier));
      int next = indexAt(rows);
      if (count() > 0) {
        currentItem = Math.max(0, Math.min(count() - 1, next));
      }
      invalidate();
    }
    return true;
  }
}
