/*
 * Holds the Leds fragment's views, the included app bar binding, a RecyclerView and a Button, in
 * final fields set once by the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLedsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchButton;

  protected FragmentLedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      RecyclerView recyclerView,
      Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // The app bar gets this binding as its container, so its rebinds run through this binding.
    setContainedBinding(this.appBar);
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
  }
}
