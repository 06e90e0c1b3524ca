/*
 * Holds the contacts fragment's views, an included app bar binding and a RecyclerView, in final
 * fields set once by the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Makes this binding the container of the app bar, so its rebinds run through this one.
    setContainedBinding(this.appBar);
    this.recyclerView = recyclerView;
  }
}
