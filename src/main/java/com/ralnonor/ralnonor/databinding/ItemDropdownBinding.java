/*
 * Holds the single title text view of a dropdown row, which the subclass finds and passes in.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // The subclass passes a local field count of 0, because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
