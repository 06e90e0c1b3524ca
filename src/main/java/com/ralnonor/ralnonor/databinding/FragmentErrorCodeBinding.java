/*
 * Holds the error-code fragment's views: the included app bar binding, an EditText, a TextView, a
 * LinearLayout and a Button, each a final field set once by the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentErrorCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final TextView codeTextDisplay;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button searchButton;

  protected FragmentErrorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      EditText codeText,
      TextView codeTextDisplay,
      LinearLayout mainLayout,
      Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Makes this binding the app bar's container, so app bar rebinds are driven from this binding.
    setContainedBinding(this.appBar);
    this.codeText = codeText;
    this.codeTextDisplay = codeTextDisplay;
    this.mainLayout = mainLayout;
    this.searchButton = searchButton;
  }
}
