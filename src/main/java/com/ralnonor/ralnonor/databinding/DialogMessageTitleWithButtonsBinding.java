/*
 * Holds typed references for a message dialog layout: its root LinearLayout (dialogMainLayout), a
 * title TextView, a message TextView, and a second LinearLayout named buttonsContainer. All four
 * are final and assigned in the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageTitleWithButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout dialogMainLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected DialogMessageTitleWithButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer,
      LinearLayout dialogMainLayout,
      TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.dialogMainLayout = dialogMainLayout;
    this.message = message;
    this.title = title;
  }
}
