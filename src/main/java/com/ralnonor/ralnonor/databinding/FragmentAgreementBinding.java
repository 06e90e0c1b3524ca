/*
 * Exposes the agreement screen's accept Button, its agreement TextView, and the nested binding of
 * the included app bar. Registering appBar as a contained binding ties its lifecycle and rebinding
 * to this parent binding.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final AppBarBinding appBar;

  protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton,
      TextView agreementText,
      AppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.agreementText = agreementText;
    this.appBar = appBar;
    // Runs after the assignment so that the registered child is non-null.
    setContainedBinding(this.appBar);
  }
}
