/*
 * Binds the search_edit_text layout, whose root view is itself the EditText, so both fields
 * reference the same view and bind does no child lookup.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

/**
 * This class provides binding for all views in xml layout resource file
 */
public final class SearchEditTextBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  @NonNull
  public final EditText searchEdittext;

  public SearchEditTextBinding(@NonNull EditText rootView, @NonNull EditText searchEdittext) {
    this.rootView = rootView;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.search_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEditTextBinding bind(@NonNull View rootView) {
    // A null cast does not fail, so without this check a null root would produce a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not an EditText.
    EditText searchEdittext = (EditText) rootView;

    return new SearchEditTextBinding((EditText) rootView, searchEdittext);
  }
}
