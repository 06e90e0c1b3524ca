/*
 * Gives typed access to buttonTitle, the single TextView inside a dialog button layout. The
 * reference is final and set in the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTitle;

  protected DialogMessageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTitle = buttonTitle;
  }
}
