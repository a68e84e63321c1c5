/*
 * Binds new_consult, a ConstraintLayout root with a single text view, tv_new_consult. inflate
 * creates the layout, optionally attaches it, and passes it to bind, which returns the holder or
 * throws if that text view is absent.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class NewConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewConsult;

  public NewConsultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNewConsult) {
    this.rootView = rootView;
    this.tvNewConsult = tvNewConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.new_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConsultBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id this path can ever report is tv_new_consult.
    missingId: {
      id = R.id.tv_new_consult;
      TextView tvNewConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvNewConsult == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NewConsultBinding((ConstraintLayout) rootView, tvNewConsult);
    }
    // Reached only when tv_new_consult was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
