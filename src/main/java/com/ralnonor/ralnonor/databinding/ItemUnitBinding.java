/*
 * Holds typed references to a unit item's menu container LinearLayout and its title TextView, each
 * set once by the constructor from views a subclass finds.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView title;

  protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.title = title;
  }
}
