/*
 * Holds typed references for a characteristics screen: an included app bar binding, two Buttons
 * (backHome and contactsButton), a RecyclerView and two title TextViews. The app bar is registered
 * as a contained binding right after it is assigned, before the other fields are set. All
 * references are final.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCharacteristicsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button backHome;

  @NonNull
  public final Button contactsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  protected FragmentCharacteristicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      Button backHome,
      Button contactsButton,
      RecyclerView recyclerView,
      TextView title1,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Only the nested binding needs registering; plain views have no bindings of their own.
    setContainedBinding(this.appBar);
    this.backHome = backHome;
    this.contactsButton = contactsButton;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.title2 = title2;
  }
}
