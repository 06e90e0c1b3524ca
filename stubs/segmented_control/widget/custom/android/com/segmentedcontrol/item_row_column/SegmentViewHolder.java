// A small stand-in for the SegmentedControl library view, written for this project from the way
// LedsAdapter calls it; it is not the library's code.
package segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column;

/**
 * Describes one segment of a SegmentedControl: its position in the order the segments were added
 * and the data it was added with.
 */
public class SegmentViewHolder<D> {
  private final int column;

  private final D segmentData;

  public SegmentViewHolder(int column, D segmentData) {
    this.column = column;
    this.segmentData = segmentData;
  }

  /**
   * The segment's index in the order of addSegments, counted over all rows from 0.
   */
  public int getColumn() {
    return column;
  }

  public D getSegmentData() {
    return segmentData;
  }
}
