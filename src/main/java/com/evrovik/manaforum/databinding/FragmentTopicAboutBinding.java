/*
 * Binds the fragment_topic_about layout's toolbar, text views, two LinearLayout groups and a plain
 * divider View to final fields. bind checks twelve child ids in a fixed order and throws on the
 * first one missing; otherwise it builds the instance. Both inflate overloads end in bind, so a
 * layout lacking any of these ids fails when it is inflated, not when a field is first used.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class FragmentTopicAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout groupDoctor;

  @NonNull
  public final LinearLayout groupMod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLisDoctor;

  @NonNull
  public final TextView tvListMod;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Eleven views come in, root first, and the order matches the field order; bind supplies them
   * positionally, so adding a view means changing the fields, this signature and the call in bind
   * together.
   */
  public FragmentTopicAboutBinding(@NonNull LinearLayout root, @NonNull LinearLayout groupDoctor,
      @NonNull LinearLayout groupMod, @NonNull Toolbar toolbar, @NonNull TextView tvAbout,
      @NonNull TextView tvEdit, @NonNull TextView tvLisDoctor, @NonNull TextView tvListMod,
      @NonNull TextView tvMemberValue, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.root = root;
    this.groupDoctor = groupDoctor;
    this.groupMod = groupMod;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvEdit = tvEdit;
    this.tvLisDoctor = tvLisDoctor;
    this.tvListMod = tvListMod;
    this.tvMemberValue = tvMemberValue;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentTopicAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The about and tvMember lookups are checked like the others, so a layout without either id
      // makes bind throw. Neither view is passed to the constructor.
      id = R.id.about;
      TextView about = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.groupDoctor;
      LinearLayout groupDoctor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = R.id.groupMod;
      LinearLayout groupMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupMod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLisDoctor;
      TextView tvLisDoctor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLisDoctor == null) {
        break missingId;
      }

      id = R.id.tvListMod;
      TextView tvListMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListMod == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberValue;
      TextView tvMemberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // There is no cast here because vLine is typed as a plain View, so any view class under this
      // id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException at
      // this cast even after all twelve lookups succeed.
      return new FragmentTopicAboutBinding((LinearLayout) rootView, groupDoctor, groupMod, toolbar,
          tvAbout, tvEdit, tvLisDoctor, tvListMod, tvMemberValue, tvTitle, vLine);
    }
    // id is reassigned before each lookup, so it holds the failing id when control arrives here;
    // for example, if groupMod is absent, the message ends with "id/groupMod" and the later ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTopicAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTopicAboutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params, while
    // the return value stays the layout root that bind casts; the view is then attached by hand
    // when asked.
    View root = inflater.inflate(R.layout.fragment_topic_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
