/*
 * Holds direct references to the item_instruction_note layout: a root LinearLayout and four
 * TextViews, instruction_note, tv_body, tv_date and tv_subject. inflate builds the view tree and
 * passes it to bind. bind finds each child in that order. It either returns the wrapper or throws
 * a NullPointerException naming the first child that is not found.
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

import com.galvoro.evrovik.R;

public final class ItemInstructionNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * instructionNote keeps the layout id instruction_note, without the tv prefix the other three
   * TextViews use.
   */
  @NonNull
  public final TextView instructionNote;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubject;

  public ItemInstructionNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView instructionNote, @NonNull TextView tvBody, @NonNull TextView tvDate, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.instructionNote = instructionNote;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached using parent for layout params, then added manually; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_instruction_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id of the missing child to the error path.
    missingId: {
      id = R.id.instruction_note;
      TextView instructionNote = ViewBindings.findChildViewById(rootView, id);
      if (instructionNote == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // If tv_body is found but tv_date is not, the exception names tv_date, and the check for
      // tv_subject never runs.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without checking its type.
      return new ItemInstructionNoteBinding((LinearLayout) rootView, instructionNote, tvBody, tvDate, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the resource named is always one that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
