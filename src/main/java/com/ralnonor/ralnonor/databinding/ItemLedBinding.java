/*
 * Typed references to an LED row: two icons, a title and a SegmentedControl from the
 * segmentedcontrol library, which the subclass looks up and passes in.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public abstract class ItemLedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSmaller;

  @NonNull
  public final SegmentedControl segments;

  @NonNull
  public final TextView title;

  protected ItemLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView iconSmaller,
      SegmentedControl segments,
      TextView title) {
    // Parameters come in field-name order, which differs from the layout's slot order, so the
    // subclass must pair each view by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconSmaller = iconSmaller;
    this.segments = segments;
    this.title = title;
  }
}
