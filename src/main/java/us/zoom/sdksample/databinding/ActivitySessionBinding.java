/*
 * Wraps an inflated R.layout.activity_session hierarchy in an object that holds typed references
 * to nineteen child views and the LinearLayout root. Callers get an instance from one of the two
 * inflate overloads, which both end in bind, or by calling bind on a hierarchy they already have.
 * bind looks up each child by id in a fixed order. It either builds the binding through the
 * private constructor or throws on the first id it cannot find, so a returned binding has every
 * field filled. The fields are final and set once, so the binding keeps the views that were
 * present at bind time.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import us.zoom.sdksample.R;

/**
 * The constructor is private, so every instance goes through bind and its null checks.
 */
public final class ActivitySessionBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAudioTest;

  /**
   * btnCopy is typed as LinearLayout, not Button, so callers attach click handling to a layout
   * container.
   */
  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final Button btnJoin;

  /**
   * line1 to line5 are plain View references, and bind needs all five of them to be present.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText sessionEdit;

  /**
   * The binding only holds this EditText and never reads or parses its text, so any conversion of
   * the entry to a number is up to the caller.
   */
  @NonNull
  public final EditText sessionIdleTimeoutMinsEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRenderer;

  @NonNull
  public final TextView tvRendererTitle;

  @NonNull
  public final TextView tvSessionIdleTimeoutMins;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final EditText userNameEdit;

  /**
   * Only stores the arguments and checks nothing, because bind has already rejected every null
   * before calling it.
   */
  private ActivitySessionBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnAudioTest, @NonNull LinearLayout btnCopy, @NonNull Button btnJoin,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull EditText passwordEdit, @NonNull EditText sessionEdit,
      @NonNull EditText sessionIdleTimeoutMinsEdit, @NonNull TextView tvName,
      @NonNull TextView tvPassword, @NonNull TextView tvRenderer,
      @NonNull TextView tvRendererTitle, @NonNull TextView tvSessionIdleTimeoutMins,
      @NonNull TextView tvUserName, @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAudioTest = btnAudioTest;
    this.btnCopy = btnCopy;
    this.btnJoin = btnJoin;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.passwordEdit = passwordEdit;
    this.sessionEdit = sessionEdit;
    this.sessionIdleTimeoutMinsEdit = sessionIdleTimeoutMinsEdit;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvRenderer = tvRenderer;
    this.tvRendererTitle = tvRendererTitle;
    this.tvSessionIdleTimeoutMins = tvSessionIdleTimeoutMins;
    this.tvUserName = tvUserName;
    this.userNameEdit = userNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller places it, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, and the explicit addView below does the attaching. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id holding the id that just
      // failed. findChildViewById searches the views under rootView, and a null result ends the
      // block.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_audio_test;
      Button btnAudioTest = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTest == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.session_edit;
      EditText sessionEdit = ViewBindings.findChildViewById(rootView, id);
      if (sessionEdit == null) {
        break missingId;
      }

      id = R.id.sessionIdleTimeoutMins_edit;
      EditText sessionIdleTimeoutMinsEdit = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdleTimeoutMinsEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRenderer;
      TextView tvRenderer = ViewBindings.findChildViewById(rootView, id);
      if (tvRenderer == null) {
        break missingId;
      }

      id = R.id.tvRendererTitle;
      TextView tvRendererTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRendererTitle == null) {
        break missingId;
      }

      id = R.id.tvSessionIdleTimeoutMins;
      TextView tvSessionIdleTimeoutMins = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionIdleTimeoutMins == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userName_edit;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups succeeded. The cast expects the layout
      // root to be a LinearLayout and throws ClassCastException if it is not.
      return new ActivitySessionBinding((LinearLayout) rootView, barrier, btnAudioTest, btnCopy,
          btnJoin, line1, line2, line3, line4, line5, passwordEdit, sessionEdit,
          sessionIdleTimeoutMinsEdit, tvName, tvPassword, tvRenderer, tvRendererTitle,
          tvSessionIdleTimeoutMins, tvUserName, userNameEdit);
    }
    // Turns the failing id into its full resource name of the form package:id/entry; a missing
    // join button gives a name ending in id/btn_join. getResourceName throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // views found before the failure are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
