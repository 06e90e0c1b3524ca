// A small stand-in for the SegmentedControl library view, written for this project from the way
// LedsAdapter calls it; it is not the library's code.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;

/**
 * Shows one text cell per segment (the segment's toString()), columnCount cells to a row. A tap
 * asks the listener and selects the segment when it answers true, or always when no listener is
 * set; setSelectedSegment selects without asking.
 */
public class SegmentedControl<D> extends LinearLayout {
  private static final int COLOR_SELECTED = Color.parseColor("#FF1E5AA0");

  private static final int COLOR_UNSELECTED = Color.parseColor("#FFE6E6E6");

  private static final int TEXT_SELECTED = Color.WHITE;

  private static final int TEXT_UNSELECTED = Color.parseColor("#FF333333");

  private final List<D> segments = new ArrayList<D>();

  private final List<TextView> cells = new ArrayList<TextView>();

  private int columnCount = 0;

  // -1 while nothing is selected.
  private int selectedIndex = -1;

  private OnSegmentSelectRequestListener<D> listener;

  public SegmentedControl(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public SegmentedControl(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /**
   * Number of cells per row; 0 or less puts every segment in one row. Applied by the next
   * notifyConfigIsChanged.
   */
  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }

  public void removeAllSegments() {
    segments.clear();
    selectedIndex = -1;
    rebuild();
  }

  public void addSegments(List<? extends D> segmentData) {
    segments.addAll(segmentData);
    rebuild();
  }

  /**
   * Selects the segment at index without asking the listener; an index outside the segments
   * clears the selection.
   */
  public void setSelectedSegment(int index) {
    selectedIndex = (index >= 0 && index < segments.size()) ? index : -1;
    updateSelection();
  }

  /**
   * Lays the cells out again after a change of column count or segments.
   */
  public void notifyConfigIsChanged() {
    rebuild();
  }

  public void setOnSegmentSelectRequestListener(OnSegmentSelectRequestListener<D> listener) {
    this.listener = listener;
  }

  private void rebuild() {
    removeAllViews();
    cells.clear();
    int perRow = columnCount > 0 ? columnCount : Math.max(1, segments.size());
    LinearLayout row = null;
    for (int i = 0; i < segments.size(); i++) {
      if (i % perRow == 0) {
        row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setWeightSum(perRow);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      }
      final int index = i;
      D data = segments.get(i);
      TextView cell = new TextView(getContext());
      cell.setText(data == null ? "" : data.toString());
      cell.setGravity(Gravity.CENTER);
      cell.setPadding(8, 16, 8, 16);
      cell.setClickable(true);
      cell.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          requestSelection(index);
        }
      });
      LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
      params.setMargins(2, 2, 2, 2);
      row.addView(cell, params);
      cells.add(cell);
    }
    updateSelection();
  }

  private void requestSelection(int index) {
    boolean accepted = listener == null
        || listener.onSegmentSelectRequest(new SegmentViewHolder<D>(index, segments.get(index)));
    if (accepted) {
      selectedIndex = index;
      updateSelection();
    }
  }

  private void updateSelection() {
    for (int i = 0; i < cells.size(); i++) {
      TextView cell = cells.get(i);
      boolean selected = i == selectedIndex;
      cell.setSelected(selected);
      cell.setBackgroundColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
      cell.setTextColor(selected ? TEXT_SELECTED : TEXT_UNSELECTED);
    }
  }
}
