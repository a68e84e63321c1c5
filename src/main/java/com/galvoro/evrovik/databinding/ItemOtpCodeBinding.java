/*
 * Binds the OTP code item, whose layout root is itself the only bound view, a TextView. Bind needs
 * no child lookups: it casts the root and stores it twice, so rootView and tvCode refer to the
 * same object. Both inflate overloads end in bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemOtpCodeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvCode;

  public ItemOtpCodeBinding(@NonNull TextView rootView, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent or its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only on request through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtpCodeBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this guard is what turns a null argument into an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root that is not a TextView throws ClassCastException.
    TextView tvCode = (TextView) rootView;

    return new ItemOtpCodeBinding((TextView) rootView, tvCode);
  }
}
