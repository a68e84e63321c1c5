/*
 * Binds the chat row layout, R.layout.item_chat_msg, exposing the message and sender TextViews
 * found under a LinearLayout root. Callers either inflate through this class or pass an existing
 * row view to bind, for example from a recycled list item, and read the two fields directly.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class ItemChatMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chatMsgText;
    @NonNull
    public final TextView chatSenderText;

    private ItemChatMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMsgText, @NonNull TextView chatSenderText) {
        this.rootView = rootView;
        this.chatMsgText = chatMsgText;
        this.chatSenderText = chatSenderText;
    }

    @NonNull
    public static ItemChatMsgBinding bind(@NonNull View view) {
        // The message text is looked up first, so if both views were missing, the error would name
        // chat_msg_text.
        int id = R.id.chat_msg_text;
        TextView chatMsgText = (TextView) ViewBindings.findChildViewById(view, id);
        if (chatMsgText != null) {
            id = R.id.chat_sender_text;
            TextView chatSenderText = (TextView) ViewBindings.findChildViewById(view, id);
            if (chatSenderText != null) {
                // The cast requires the bound view itself to be a LinearLayout, or it throws
                // ClassCastException.
                return new ItemChatMsgBinding((LinearLayout) view, chatMsgText, chatSenderText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemChatMsgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChatMsgBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation with attach false keeps the returned view the row root. Attaching is done by
        // hand below only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_chat_msg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
