/*
 * Holds typed references to the scanning screen's layout. inflate builds the view tree from
 * activity_anura_scanning and hands its root to bind. bind finds the history button, the question
 * button, the measurement view and the toolbar by id, and stores them in final fields. A binding
 * exists only when all four children were found; otherwise bind throws. getRoot returns the
 * ConstraintLayout that callers use as the screen's content.
 */
package ai.dordevik.anura.sample.databinding;

import ai.dordevik.anura.sample.R;
import ai.dordevik.anuracream.ui.views.MeasurementView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnuraScanningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnQuestion;

  @NonNull
  public final MeasurementView measurementView;

  @NonNull
  public final Toolbar toolBar;

  public ActivityAnuraScanningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHistory,
      @NonNull ImageView btnQuestion, @NonNull MeasurementView measurementView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnQuestion = btnQuestion;
    this.measurementView = measurementView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnuraScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnuraScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done below by hand, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_anura_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnuraScanningBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, if btn_history is found but btn_question is absent, id is
    // R.id.btn_question and the message names that resource.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_question;
      ImageView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.measurement_view;
      MeasurementView measurementView = ViewBindings.findChildViewById(rootView, id);
      if (measurementView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAnuraScanningBinding((ConstraintLayout) rootView, btnHistory, btnQuestion,
          measurementView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
