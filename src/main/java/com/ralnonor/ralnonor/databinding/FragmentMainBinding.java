/*
 * Holds the main fragment's views as final fields set once by the constructor: two LinearLayout
 * buttons, an ImageView, a RecyclerView and four TextViews. Unlike the other fragment bindings
 * here, it has no included app bar, so no contained binding is registered.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor takes the views in field order; a subclass must pass them in that order,
 * whatever slots they came from.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactsButton;

  @NonNull
  public final TextView contactsButtonText;

  @NonNull
  public final TextView flag;

  @NonNull
  public final LinearLayout flagButton;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView splashTitleMain;

  @NonNull
  public final TextView splashTitleRelative;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactsButton,
      TextView contactsButtonText,
      TextView flag,
      LinearLayout flagButton,
      ImageView flagImage,
      RecyclerView recyclerView,
      TextView splashTitleMain,
      TextView splashTitleRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsButton = contactsButton;
    this.contactsButtonText = contactsButtonText;
    this.flag = flag;
    this.flagButton = flagButton;
    this.flagImage = flagImage;
    this.recyclerView = recyclerView;
    this.splashTitleMain = splashTitleMain;
    this.splashTitleRelative = splashTitleRelative;
  }
}
