/*
 * Holds typed references to the views of a temperature item layout: four container LinearLayouts,
 * three TextViews and six TableLayouts, grouped as one EEV table, two compressor tables and three
 * BLDC tables. A subclass finds these views in the inflated tree and passes them to the
 * constructor. The constructor stores each one in a public final field, so callers reach a view
 * through its field instead of looking it up by id.
 */
package com.ralnonor.ralnonor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTemperaturBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bldcContainer;

  @NonNull
  public final TextView bldcTitle;

  @NonNull
  public final LinearLayout commingContainer;

  @NonNull
  public final LinearLayout eevContainer;

  @NonNull
  public final TextView kohm;

  @NonNull
  public final TableLayout resultTableBldc1;

  @NonNull
  public final TableLayout resultTableBldc2;

  @NonNull
  public final TableLayout resultTableBldc3;

  @NonNull
  public final TableLayout resultTableCompressor1;

  @NonNull
  public final TableLayout resultTableCompressor2;

  @NonNull
  public final TableLayout resultTableEev;

  @NonNull
  public final TextView temperatur;

  @NonNull
  public final LinearLayout temperaturContainer;

  /**
   * Parameters come in the same order as the fields, which is alphabetical by name and not layout
   * order, so a subclass must pass each view in that order. The concrete subclass passes 0 for
   * _localFieldCount because nothing observable is bound.
   */
  protected ItemTemperaturBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bldcContainer,
      TextView bldcTitle,
      LinearLayout commingContainer,
      LinearLayout eevContainer,
      TextView kohm,
      TableLayout resultTableBldc1,
      TableLayout resultTableBldc2,
      TableLayout resultTableBldc3,
      TableLayout resultTableCompressor1,
      TableLayout resultTableCompressor2,
      TableLayout resultTableEev,
      TextView temperatur,
      LinearLayout temperaturContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bldcContainer = bldcContainer;
    this.bldcTitle = bldcTitle;
    this.commingContainer = commingContainer;
    this.eevContainer = eevContainer;
    this.kohm = kohm;
    this.resultTableBldc1 = resultTableBldc1;
    this.resultTableBldc2 = resultTableBldc2;
    this.resultTableBldc3 = resultTableBldc3;
    this.resultTableCompressor1 = resultTableCompressor1;
    this.resultTableCompressor2 = resultTableCompressor2;
    this.resultTableEev = resultTableEev;
    this.temperatur = temperatur;
    this.temperaturContainer = temperaturContainer;
  }
}
