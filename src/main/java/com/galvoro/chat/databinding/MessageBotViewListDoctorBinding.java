/*
 * Binds the message_bot_view_list_doctor layout. As in the bot actions item binding, its one
 * required child has the id title. inflate feeds the inflated root to bind, which resolves title
 * and casts the root to LinearLayout.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MessageBotViewListDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public MessageBotViewListDoctorBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBotViewListDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBotViewListDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the list root. addView below
    // attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.message_bot_view_list_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBotViewListDoctorBinding bind(@NonNull View rootView) {
    int id;
    // A null title breaks out of the block, and the code after it throws a NullPointerException
    // naming the id.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MessageBotViewListDoctorBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of R.id.title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
