/*
 * Holds typed, final references to backButton and menuTitle in the white app bar layout, with the
 * same shape as the plain app bar binding. The subclass constructor assigns both once.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView menuTitle;

  protected AppBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuTitle = menuTitle;
  }
}
