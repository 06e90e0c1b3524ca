/*
 * Typed references to a layout made of an included app bar, which has its own binding, and a
 * RecyclerView; the subclass finds both and passes them to the constructor.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUnitSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentUnitSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    // Registers appBar as a child binding of this one, so the two are tied together as parent and
    // child.
    setContainedBinding(this.appBar);
  }
}
