/*
 * Declares the typed view references for the feedback screen on top of the data binding runtime.
 * That screen has a toolbar, subject and description fields, a screenshot row with a checkbox and
 * label, and a send button. The inflate and bind overloads never create an instance directly. They
 * pass the feedback_fragment layout id to ViewDataBinding, which picks the concrete subclass for
 * that layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatCheckBox cbxScreenshoot;

  @NonNull
  public final LinearLayout layoutScreenshoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText txtDescription;

  @NonNull
  public final TextView txtScreenshoot;

  @NonNull
  public final AppCompatEditText txtSubject;

  /**
   * Subclasses call this with views already resolved from the layout; _localFieldCount sets how
   * many observable fields the runtime tracks.
   */
  public FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, AppCompatCheckBox cbxScreenshoot, LinearLayout layoutScreenshoot,
      Toolbar toolbar, AppCompatEditText txtDescription, TextView txtScreenshoot,
      AppCompatEditText txtSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cbxScreenshoot = cbxScreenshoot;
    this.layoutScreenshoot = layoutScreenshoot;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtScreenshoot = txtScreenshoot;
    this.txtSubject = txtSubject;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding subclass registered for
    // it, cast to this type.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime does the attaching itself when attachToRoot is true, instead of calling addView
    // by hand.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; view is expected to be the root of the
    // feedback_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id, so the runtime can choose the
    // implementation for that layout; the cast matches that choice.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
