// A small stand-in for the SegmentedControl library view, written for this project from the way
// LedsAdapter calls it; it is not the library's code.
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;

/**
 * Asked by SegmentedControl when the user taps a segment.
 */
public interface OnSegmentSelectRequestListener<D> {

  /**
   * Returns true to let the tapped segment become the selected one, false to keep the current
   * selection.
   */
  boolean onSegmentSelectRequest(SegmentViewHolder<D> holder);
}
