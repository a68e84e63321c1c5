/*
 * Binds the avatar SimpleDraweeView and the name and title TextViews of item_consult_doctor, whose
 * root is a LinearLayout. Both inflate overloads create the tree without attaching it during
 * inflation and then call bind. bind finds the three children by ID in sequence, throwing with the
 * resource name of the first missing one, and otherwise returns an instance with all fields set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemConsultDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as Fresco's SimpleDraweeView, so img_main_avatar must be that class or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final SimpleDraweeView imgMainAvatar;

  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvMainTitle;

  public ItemConsultDoctorBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgMainAvatar, @NonNull TextView tvMainName, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.imgMainAvatar = imgMainAvatar;
    this.tvMainName = tvMainName;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_consult_doctor, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultDoctorBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the code after the block can name the absent
    // view.
    int id;
    // Order is img_main_avatar, tv_main_name, tv_main_title, and the first failure breaks out. If
    // only the title were missing, the message would name tv_main_title.
    missingId: {
      id = R.id.img_main_avatar;
      SimpleDraweeView imgMainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMainAvatar == null) {
        break missingId;
      }

      id = R.id.tv_main_name;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout for the cast to succeed.
      return new ItemConsultDoctorBinding((LinearLayout) rootView, imgMainAvatar, tvMainName, tvMainTitle);
    }
    // Runs only after a break and converts the failing ID to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
