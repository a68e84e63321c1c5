/*
 * Binds the password dialog layout by inflating R.layout.dialog_session_input_pwd, or taking an
 * already inflated root, and resolving two buttons and one text field by id into final public
 * fields. Both inflate overloads end in bind, so an instance exists only when all three children
 * were found under a LinearLayout root.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class DialogSessionInputPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText editPwd;

    private DialogSessionInputPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText editPwd) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.editPwd = editPwd;
    }

    @NonNull
    public static DialogSessionInputPwdBinding bind(@NonNull View view) {
        // The lookups run in a fixed order, and id keeps the last id tried, so the exception below
        // names the child that was missing; for example, a layout without btn_ok fails with btn_ok
        // in the message.
        int id = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(view, id);
            if (btnOk != null) {
                id = R.id.edit_pwd;
                EditText editPwd = (EditText) ViewBindings.findChildViewById(view, id);
                if (editPwd != null) {
                    return new DialogSessionInputPwdBinding((LinearLayout) view, btnCancel, btnOk, editPwd);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogSessionInputPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSessionInputPwdBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is never delegated to inflate, because attaching there would return the
        // parent rather than the new root that bind needs.
        View inflate = layoutInflater.inflate(R.layout.dialog_session_input_pwd, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
