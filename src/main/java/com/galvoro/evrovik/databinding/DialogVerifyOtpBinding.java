/*
 * Holds the views of the dialog_verify_otp layout: a LinearLayout root and two Buttons, btnSms and
 * btnVoiceCall. inflate always inflates detached, adds the root to the parent only on request,
 * then hands it to bind. bind looks up btn_sms, then btn_voice_call, and throws a
 * NullPointerException naming the first one absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogVerifyOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSms;

  @NonNull
  public final Button btnVoiceCall;

  public DialogVerifyOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSms, @NonNull Button btnVoiceCall) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.btnVoiceCall = btnVoiceCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned root equal to the inflated
    // layout. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return and falls through to the error
    // path below.
    missingId: {
      id = R.id.btn_sms;
      Button btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_voice_call;
      Button btnVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCall == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new DialogVerifyOtpBinding((LinearLayout) rootView, btnSms, btnVoiceCall);
    }
    // If btn_sms is found but btn_voice_call is not, id is R.id.btn_voice_call here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
