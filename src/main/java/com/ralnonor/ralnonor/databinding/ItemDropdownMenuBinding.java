/*
 * Typed references to the image and title of a dropdown menu row, resolved by ID in the subclass
 * and passed to this constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDropdownMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected ItemDropdownMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView title) {
    // A local field count of 0 comes from the subclass, because the row observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }
}
