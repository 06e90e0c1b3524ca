/*
 * Typed references to a menu item's container, title and description, which the subclass resolves
 * by ID and passes in.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView menuDescription;

  @NonNull
  public final TextView menuTitle;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuContainer,
      TextView menuDescription,
      TextView menuTitle) {
    // The subclass passes 0 as the local field count, because the item observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.menuDescription = menuDescription;
    this.menuTitle = menuTitle;
  }
}
