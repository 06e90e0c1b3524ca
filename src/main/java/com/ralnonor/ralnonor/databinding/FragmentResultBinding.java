/*
 * Holds the result fragment's views, the included app bar binding, two Buttons and a RecyclerView,
 * in final fields set once by the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button backHome;

  @NonNull
  public final Button contactsButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      Button backHome,
      Button contactsButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backHome = backHome;
    this.contactsButton = contactsButton;
    this.recyclerView = recyclerView;
    // Called after all fields are set; it makes this binding the app bar's container so app bar
    // rebinds go through it.
    setContainedBinding(this.appBar);
  }
}
