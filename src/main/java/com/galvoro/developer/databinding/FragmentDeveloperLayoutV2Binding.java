/*
 * View binding for the fragment_developer_layout_v2 layout, exposing its NestedScrollView root and
 * seventeen child views. Fourteen are text views, two are buttons and one is a RecyclerView. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and pass the
 * root to bind. bind looks up every child by id in a fixed order and builds the binding only when
 * all are present. The first missing child ends the lookup with a NullPointerException naming that
 * id's resource.
 */
package com.galvoro.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.developer.R;

public final class FragmentDeveloperLayoutV2Binding implements ViewBinding {
    /**
     * The root's type is fixed as NestedScrollView; bind casts to it, so the layout root must keep
     * that type.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView alertUrl;

    @NonNull
    public final TextView appointmentUrl;

    /**
     * The two buttons and the RecyclerView are the only fields that are not TextViews; bind must
     * look each field up with the matching type.
     */
    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCopyFcmToken;

    @NonNull
    public final TextView cmeUrl;

    @NonNull
    public final TextView emcUrl;

    @NonNull
    public final TextView fileUrl;

    @NonNull
    public final TextView healthSummaryUrl;

    @NonNull
    public final TextView iamUrl;

    @NonNull
    public final TextView invoiceUrl;

    @NonNull
    public final TextView labUrl;

    @NonNull
    public final TextView marketplaceUrl;

    @NonNull
    public final TextView prescriptionUrl;

    @NonNull
    public final TextView promotionUrl;

    @NonNull
    public final RecyclerView recyclerEvrovikBundle;

    @NonNull
    public final TextView teleconsultUrl;

    @NonNull
    public final TextView tvInfo;

    /**
     * The arguments are stored without null checks; the NonNull annotations are only guaranteed
     * when the binding is built through bind.
     */
    public FragmentDeveloperLayoutV2Binding(@NonNull NestedScrollView rootView,
                                            @NonNull TextView alertUrl, @NonNull TextView appointmentUrl, @NonNull Button btnApply,
                                            @NonNull Button btnCopyFcmToken, @NonNull TextView cmeUrl, @NonNull TextView emcUrl,
                                            @NonNull TextView fileUrl, @NonNull TextView healthSummaryUrl, @NonNull TextView iamUrl,
                                            @NonNull TextView invoiceUrl, @NonNull TextView labUrl, @NonNull TextView marketplaceUrl,
                                            @NonNull TextView prescriptionUrl, @NonNull TextView promotionUrl,
                                            @NonNull RecyclerView recyclerEvrovikBundle, @NonNull TextView teleconsultUrl,
                                            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.alertUrl = alertUrl;
        this.appointmentUrl = appointmentUrl;
        this.btnApply = btnApply;
        this.btnCopyFcmToken = btnCopyFcmToken;
        this.cmeUrl = cmeUrl;
        this.emcUrl = emcUrl;
        this.fileUrl = fileUrl;
        this.healthSummaryUrl = healthSummaryUrl;
        this.iamUrl = iamUrl;
        this.invoiceUrl = invoiceUrl;
        this.labUrl = labUrl;
        this.marketplaceUrl = marketplaceUrl;
        this.prescriptionUrl = prescriptionUrl;
        this.promotionUrl = promotionUrl;
        this.recyclerEvrovikBundle = recyclerEvrovikBundle;
        this.teleconsultUrl = teleconsultUrl;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeveloperLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false gives a root whose layout params are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeveloperLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // which bind needs; when attachToParent is true, the root is added by hand and parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_developer_layout_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeveloperLayoutV2Binding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id holding the id that failed,
        // so the code after the block can report it.
        missingId: {
            // Lookups run in field order, from alert_url through tv_info, and only the first
            // missing view is reported.
            id = R.id.alert_url;
            TextView alertUrl = ViewBindings.findChildViewById(rootView, id);
            if (alertUrl == null) {
                break missingId;
            }

            id = R.id.appointment_url;
            TextView appointmentUrl = ViewBindings.findChildViewById(rootView, id);
            if (appointmentUrl == null) {
                break missingId;
            }

            // The btnApply id is written in camel case, unlike the snake-case ids around it, so
            // the layout must use exactly that name.
            id = R.id.btnApply;
            // The lookup is generic, so a view with this id that is not a Button throws
            // ClassCastException at the assignment rather than leading to a null result.
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_copy_fcm_token;
            Button btnCopyFcmToken = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyFcmToken == null) {
                break missingId;
            }

            id = R.id.cme_url;
            TextView cmeUrl = ViewBindings.findChildViewById(rootView, id);
            if (cmeUrl == null) {
                break missingId;
            }

            id = R.id.emc_url;
            TextView emcUrl = ViewBindings.findChildViewById(rootView, id);
            if (emcUrl == null) {
                break missingId;
            }

            id = R.id.file_url;
            TextView fileUrl = ViewBindings.findChildViewById(rootView, id);
            if (fileUrl == null) {
                break missingId;
            }

            // The camel-case field name healthSummaryUrl is derived from the snake-case id
            // health_summary_url; renaming the id in the layout changes both.
            id = R.id.health_summary_url;
            TextView healthSummaryUrl = ViewBindings.findChildViewById(rootView, id);
            if (healthSummaryUrl == null) {
                break missingId;
            }

            id = R.id.iam_url;
            TextView iamUrl = ViewBindings.findChildViewById(rootView, id);
            if (iamUrl == null) {
                break missingId;
            }

            id = R.id.invoice_url;
            TextView invoiceUrl = ViewBindings.findChildViewById(rootView, id);
            if (invoiceUrl == null) {
                break missingId;
            }

            id = R.id.lab_url;
            TextView labUrl = ViewBindings.findChildViewById(rootView, id);
            if (labUrl == null) {
                break missingId;
            }

            id = R.id.marketplace_url;
            TextView marketplaceUrl = ViewBindings.findChildViewById(rootView, id);
            if (marketplaceUrl == null) {
                break missingId;
            }

            id = R.id.prescription_url;
            TextView prescriptionUrl = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionUrl == null) {
                break missingId;
            }

            id = R.id.promotion_url;
            TextView promotionUrl = ViewBindings.findChildViewById(rootView, id);
            if (promotionUrl == null) {
                break missingId;
            }

            id = R.id.recycler_evrovik_bundle;
            // The RecyclerView is only found and stored here; bind neither gives it an adapter nor
            // a layout manager.
            RecyclerView recyclerEvrovikBundle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerEvrovikBundle == null) {
                break missingId;
            }

            id = R.id.teleconsult_url;
            TextView teleconsultUrl = ViewBindings.findChildViewById(rootView, id);
            if (teleconsultUrl == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all seventeen child views
            // were found.
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a NestedScrollView
            // fails here with ClassCastException.
            return new FragmentDeveloperLayoutV2Binding((NestedScrollView) rootView, alertUrl,
                    appointmentUrl, btnApply, btnCopyFcmToken, cmeUrl, emcUrl, fileUrl,
                    healthSummaryUrl, iamUrl, invoiceUrl, labUrl, marketplaceUrl, prescriptionUrl,
                    promotionUrl, recyclerEvrovikBundle, teleconsultUrl, tvInfo);
        }
        // getResourceName gives the full package:type/name form of the id that failed, which the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
