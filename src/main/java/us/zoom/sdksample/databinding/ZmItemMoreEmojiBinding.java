/*
 * Binds the zm_item_more_emoji layout, giving callers six ImageViews plus the root LinearLayout.
 * inflate creates the tree and delegates to bind. bind searches the six ids in the order btnClap,
 * btnHeart, btnJoy, btnOpenMouth, btnTada, btnThumbup, and throws at the first one missing. Only
 * when all six exist is a new instance built, and in it llEmojis and the root are the same object.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdksample.R;

public final class ZmItemMoreEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClap;

    @NonNull
    public final ImageView btnHeart;

    @NonNull
    public final ImageView btnJoy;

    @NonNull
    public final ImageView btnOpenMouth;

    @NonNull
    public final ImageView btnTada;

    @NonNull
    public final ImageView btnThumbup;

    /**
     * The same LinearLayout as rootView; no separate child supplies this field.
     */
    @NonNull
    public final LinearLayout llEmojis;

    private ZmItemMoreEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClap,
            @NonNull ImageView btnHeart, @NonNull ImageView btnJoy, @NonNull ImageView btnOpenMouth,
            @NonNull ImageView btnTada, @NonNull ImageView btnThumbup,
            @NonNull LinearLayout llEmojis) {
        this.rootView = rootView;
        this.btnClap = btnClap;
        this.btnHeart = btnHeart;
        this.btnJoy = btnJoy;
        this.btnOpenMouth = btnOpenMouth;
        this.btnTada = btnTada;
        this.btnThumbup = btnThumbup;
        this.llEmojis = llEmojis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmItemMoreEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root without a parent and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmItemMoreEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives root layout params for parent but does not add
        // it. The addView below does that when requested, and it throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.zm_item_more_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmItemMoreEmojiBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // For example, if btnJoy is the first absent id, btnClap and btnHeart have been found and
        // id equals R.id.btnJoy at the break. The last three ids are then never searched.
        missingId: {
            id = R.id.btnClap;
            // Each lookup in this block is cast to ImageView. A view of another class under the id
            // throws ClassCastException rather than reaching the message.
            ImageView btnClap = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClap == null) {
                break missingId;
            }

            id = R.id.btnHeart;
            ImageView btnHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnHeart == null) {
                break missingId;
            }

            id = R.id.btnJoy;
            ImageView btnJoy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnJoy == null) {
                break missingId;
            }

            id = R.id.btnOpenMouth;
            ImageView btnOpenMouth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnOpenMouth == null) {
                break missingId;
            }

            id = R.id.btnTada;
            ImageView btnTada = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTada == null) {
                break missingId;
            }

            id = R.id.btnThumbup;
            ImageView btnThumbup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnThumbup == null) {
                break missingId;
            }

            // Set only after all six lookups succeed. The root is cast directly and throws
            // ClassCastException if it is not a LinearLayout.
            LinearLayout llEmojis = (LinearLayout) rootView;

            return new ZmItemMoreEmojiBinding((LinearLayout) rootView, btnClap, btnHeart, btnJoy,
                    btnOpenMouth, btnTada, btnThumbup, llEmojis);
        }
        // Reached only through a break, with id naming the first emoji button not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
