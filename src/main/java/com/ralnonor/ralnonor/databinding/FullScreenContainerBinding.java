/*
 * Typed references to a close button and an image view in a full-screen layout; the subclass looks
 * both up by ID and passes them in.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FullScreenContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button fullScreenClose;

  @NonNull
  public final ImageView fullScreenZoomableImage;

  protected FullScreenContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fullScreenClose,
      ImageView fullScreenZoomableImage) {
    // The subclass passes 0 as the local field count, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenClose = fullScreenClose;
    this.fullScreenZoomableImage = fullScreenZoomableImage;
  }
}
