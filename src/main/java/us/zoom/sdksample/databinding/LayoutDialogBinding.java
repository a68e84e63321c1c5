/*
 * Binds the dialog layout: inflate builds the tree from R.layout.layout_dialog, and bind resolves
 * the cancel and OK text views and the password edit field by id. The three views are then wrapped
 * together with the LinearLayout root. Lookups run in field order and stop at the first id not
 * found, which is reported by resource name in a NullPointerException.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogBtnCancel;

    @NonNull
    public final TextView dialogBtnOk;

    @NonNull
    public final EditText passwordEdit;

    /**
     * The constructor is private; only bind calls it, after all three views were found.
     */
    private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtnCancel,
                                @NonNull TextView dialogBtnOk, @NonNull EditText passwordEdit) {
        this.rootView = rootView;
        this.dialogBtnCancel = dialogBtnCancel;
        this.dialogBtnOk = dialogBtnOk;
        this.passwordEdit = passwordEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below, so a null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first. If dialog_btn_ok were absent, the break would leave id at
            // R.id.dialog_btn_ok, and password_edit would never be searched.
            id = R.id.dialog_btn_cancel;
            TextView dialogBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnCancel == null) {
                break missingId;
            }
            id = R.id.dialog_btn_ok;
            TextView dialogBtnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnOk == null) {
                break missingId;
            }
            id = R.id.password_edit;
            EditText passwordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails only
            // after all three ids were found.
            return new LayoutDialogBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnOk,
                    passwordEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
