/*
 * Typed references to the title, address, phone and email text views of a contact list item,
 * filled in by the subclass from its ID lookup.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's slot order, so the subclass
   * must match each view by name.
   */
  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView email,
      TextView phone,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.email = email;
    this.phone = phone;
    this.title = title;
  }
}
