/*
 * Holds typed references to the main activity layout's two RelativeLayouts: mainLayout, the root,
 * and fragmentContainer, a child view. The subclass constructor assigns both fields once.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer,
      RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
  }
}
