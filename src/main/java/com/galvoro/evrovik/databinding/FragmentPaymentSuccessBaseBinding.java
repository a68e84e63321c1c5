/*
 * Checks that the payment success layout holds its done button, toolbar, thank-you text and title,
 * but gives callers only the root RelativeLayout through getRoot. Both inflate overloads lead to
 * bind, which runs the lookups in a fixed order and throws on the first one that is absent.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class FragmentPaymentSuccessBaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public FragmentPaymentSuccessBaseBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentSuccessBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while this method, not
        // the inflater, decides whether to attach; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_success_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentSuccessBaseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by break on the first null, with id still holding that
        // lookup's ID; for example, a layout lacking tv_thank_you passes btn_done and toolbar,
        // then throws naming tv_thank_you. Only a full pass returns the binding, and the cast
        // fails if the root is not a RelativeLayout.
        missingId: {
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_thank_you;
            TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvThankYou == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentPaymentSuccessBaseBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
