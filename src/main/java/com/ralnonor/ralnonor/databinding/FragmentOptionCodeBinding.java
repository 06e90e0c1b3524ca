/*
 * Holds the option-code fragment's views, the included app bar binding, an AutoCompleteTextView, a
 * LinearLayout and a Button, in final fields set once by the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOptionCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AutoCompleteTextView codeText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button searchButton;

  protected FragmentOptionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      AutoCompleteTextView codeText,
      LinearLayout mainLayout,
      Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Makes this binding the app bar's container, so app bar rebinds are driven from here.
    setContainedBinding(this.appBar);
    this.codeText = codeText;
    this.mainLayout = mainLayout;
    this.searchButton = searchButton;
  }
}
