/*
 * Binds the AI search suggestion item layout, a LinearLayout root holding one required TextView.
 * inflate creates the tree and passes it to bind. bind finds that view by id and throws if it is
 * absent, so tvSuggest is always set on a returned instance.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemAiSearchSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSuggest;

  public ItemAiSearchSuggestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_ai_search_suggestion, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is camel case, tvSuggest, and must match the layout as written.
      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs this layout's root view.
      return new ItemAiSearchSuggestionBinding((LinearLayout) rootView, tvSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
