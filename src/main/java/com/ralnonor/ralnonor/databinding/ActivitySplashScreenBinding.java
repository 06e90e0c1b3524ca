/*
 * Base binding for the splash screen layout. It exposes no view fields, so only the root view is
 * reachable through it.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
