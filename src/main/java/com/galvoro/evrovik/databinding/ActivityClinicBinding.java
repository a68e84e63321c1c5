/*
 * View binding for the activity_clinic layout, rooted at a CoordinatorLayout, with a ViewPager and
 * CirclePageIndicator, a bottom button in a FrameLayout group, a toolbar, a title and an included
 * content_clinic layout. bind resolves child ids in a fixed order, binds content_clinic through
 * ContentClinicBinding, and throws a NullPointerException naming the first id that is absent. The
 * root is exposed twice, as rootView and as coordinatorLayout, both set to the same object.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.vpi.CirclePageIndicator;

public final class ActivityClinicBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnClinicVisitBottom;

  @NonNull
  public final CirclePageIndicator clinicDetailIndicator;

  @NonNull
  public final ContentClinicBinding contentClinic;

  /**
   * Same object as rootView; bind sets it from the root and does no id lookup for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout groupBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleName;

  @NonNull
  public final ViewPager vpClinic;

  /**
   * bind passes the root for both rootView and coordinatorLayout; direct callers get no such
   * check.
   */
  public ActivityClinicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnClinicVisitBottom,
      @NonNull CirclePageIndicator clinicDetailIndicator, @NonNull ContentClinicBinding contentClinic,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout groupBottom,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitleName, @NonNull ViewPager vpClinic) {
    this.rootView = rootView;
    this.btnClinicVisitBottom = btnClinicVisitBottom;
    this.clinicDetailIndicator = clinicDetailIndicator;
    this.contentClinic = contentClinic;
    this.coordinatorLayout = coordinatorLayout;
    this.groupBottom = groupBottom;
    this.toolbar = toolbar;
    this.txtTitleName = txtTitleName;
    this.vpClinic = vpClinic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the new root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Lookup order decides which id is reported: if both toolbar and vp_clinic are missing, the
    // message names toolbar.
    missingId: {
      id = R.id.btn_clinic_visit_bottom;
      TextView btnClinicVisitBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnClinicVisitBottom == null) {
        break missingId;
      }

      id = R.id.clinic_detail_indicator;
      CirclePageIndicator clinicDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailIndicator == null) {
        break missingId;
      }

      id = R.id.content_clinic;
      View contentClinic = ViewBindings.findChildViewById(rootView, id);
      if (contentClinic == null) {
        break missingId;
      }
      // Errors inside the included layout are thrown by ContentClinicBinding.bind with its own id,
      // before group_bottom and the later views are checked.
      ContentClinicBinding binding_contentClinic = ContentClinicBinding.bind(contentClinic);

      // No lookup or null check here: the root itself is this view, so id still holds
      // content_clinic at this point and is overwritten by the next lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.group_bottom;
      FrameLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_name;
      TextView txtTitleName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleName == null) {
        break missingId;
      }

      id = R.id.vp_clinic;
      ViewPager vpClinic = ViewBindings.findChildViewById(rootView, id);
      if (vpClinic == null) {
        break missingId;
      }

      // The root is cast twice, for rootView here and for coordinatorLayout above; a root that is
      // not a CoordinatorLayout fails at the earlier cast with ClassCastException.
      return new ActivityClinicBinding((CoordinatorLayout) rootView, btnClinicVisitBottom,
          clinicDetailIndicator, binding_contentClinic, coordinatorLayout, groupBottom, toolbar,
          txtTitleName, vpClinic);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
