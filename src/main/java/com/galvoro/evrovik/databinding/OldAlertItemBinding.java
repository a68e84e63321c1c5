/*
 * Declares the data binding type for the old_alert_item layout as eight public view references,
 * covering the undo button, the card, and the doctor image, name, relative time and title views.
 * Every inflate and bind overload funnels into the ViewDataBinding helpers with
 * R.layout.old_alert_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete binding the data
 * binding library builds for this layout, cast to this abstract type. Its fields are set once by
 * the constructor and read directly by callers.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.galvoro.evrovik.R;

@SuppressWarnings("unchecked")
public abstract class OldAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final CardView cardNotificationItem;

  @NonNull
  public final SimpleDraweeView imgBookingDoctor;

  @NonNull
  public final LinearLayout layoutUndo;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final RelativeTimeTextView tvTime;

  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass passes the view references in the order of these parameters.
   */
  public OldAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUndo, CardView cardNotificationItem, SimpleDraweeView imgBookingDoctor,
      LinearLayout layoutUndo, RelativeLayout mainContainer, TextView tvDoctorName,
      RelativeTimeTextView tvTime, TextView txtNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUndo = btnUndo;
    this.cardNotificationItem = cardNotificationItem;
    this.imgBookingDoctor = imgBookingDoctor;
    this.layoutUndo = layoutUndo;
    this.mainContainer = mainContainer;
    this.tvDoctorName = tvDoctorName;
    this.tvTime = tvTime;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @NonNull
  public static OldAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OldAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldAlertItemBinding>inflateInternal(inflater, R.layout.old_alert_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OldAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflated root gets no
    // parent layout parameters.
    return ViewDataBinding.<OldAlertItemBinding>inflateInternal(inflater, R.layout.old_alert_item, null, false, component);
  }

  public static OldAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated old_alert_item layout, because the library resolves
    // the binding by this layout id before the cast.
    return (OldAlertItemBinding)bind(component, view, R.layout.old_alert_item);
  }
}
