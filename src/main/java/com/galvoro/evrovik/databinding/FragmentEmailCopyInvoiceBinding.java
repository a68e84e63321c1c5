/*
 * Declares the typed binding for the email-copy-invoice layout and offers static ways to create
 * it. Each factory hands the layout id to the ViewDataBinding machinery with no binding component
 * and casts the result, so the layout must map to this binding type or the cast fails.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEmailCopyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public static FragmentEmailCopyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentEmailCopyInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_copy_invoice, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentEmailCopyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentEmailCopyInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_copy_invoice, null, false, null);
  }

  public static FragmentEmailCopyInvoiceBinding bind(@NonNull View view) {
    return (FragmentEmailCopyInvoiceBinding)ViewDataBinding.bind(null, view, R.layout.fragment_email_copy_invoice);
  }

  /**
   * Argument order differs from the superclass constructor, which takes the component first.
   */
  public FragmentEmailCopyInvoiceBinding(View root, int localFieldCount, Object component) {
    super(component, root, localFieldCount);
  }
}
