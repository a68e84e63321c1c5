/*
 * Binds the views of input_phone_number_view, whose contents are inflated straight into a
 * caller-supplied parent instead of under a root of their own. The single inflate overload
 * requires that parent, adds the layout's views to it, and then binds the parent itself, so
 * getRoot returns the container the caller passed in. bind finds seven children by ID, and it also
 * works on any view that already holds them.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class InputPhoneNumberViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container bind was given, not a root declared by the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout groupPhoneCode;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRequire;

  /**
   * Stores the container and its seven children as given; nothing here confirms they belong
   * together.
   */
  public InputPhoneNumberViewBinding(@NonNull View rootView,
      @NonNull LinearLayout groupPhoneCode, @NonNull ImageView imgFlag,
      @NonNull EditText inputPhone, @NonNull TextView tvErrorPhone, @NonNull TextView tvLabel,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.groupPhoneCode = groupPhoneCode;
    this.imgFlag = imgFlag;
    this.inputPhone = inputPhone;
    this.tvErrorPhone = tvErrorPhone;
    this.tvLabel = tvLabel;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly despite the annotation, so a null caller fails at once with a
    // message naming the parameter instead of failing later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent and the returned view is not needed.
    inflater.inflate(R.layout.input_phone_number_view, parent);
    // parent, not a new root, is bound; if parent already held views with the same IDs, the
    // lookups may return those instead.
    return bind(parent);
  }

  @NonNull
  public static InputPhoneNumberViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it pointing at the first child that was
    // not found.
    missingId: {
      id = R.id.groupPhoneCode;
      LinearLayout groupPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCode == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new InputPhoneNumberViewBinding(rootView, groupPhoneCode, imgFlag, inputPhone,
          tvErrorPhone, tvLabel, tvPhoneCode, tvRequire);
    }
    // Example: with groupPhoneCode, imgFlag and inputPhone present but tvErrorPhone absent, the
    // message names tvErrorPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
