/*
 * Typed references to the title and content text views of a result row, filled in by the subclass.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView title) {
    // The field count of 0 from the subclass means no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }
}
