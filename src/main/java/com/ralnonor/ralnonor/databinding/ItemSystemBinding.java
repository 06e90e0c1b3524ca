/*
 * Typed references to a system list item's container, icon and title, which the subclass resolves
 * by ID and passes in.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSystemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final TextView systemTitle;

  protected ItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuContainer,
      ImageView systemIcon,
      TextView systemTitle) {
    // The subclass passes 0 as the local field count, because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.systemIcon = systemIcon;
    this.systemTitle = systemTitle;
  }
}
