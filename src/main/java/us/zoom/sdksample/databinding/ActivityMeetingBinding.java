/*
 * Wraps the meeting screen layout as a set of typed, non-null view references. The static bind
 * method takes an already inflated root and looks up each of twenty-two child views by id in a
 * fixed order. It stops with a NullPointerException naming the first id it cannot find, and only
 * when every lookup succeeds does it call the private constructor, so a returned binding has every
 * field set. The two inflate methods build R.layout.activity_meeting and hand its root to bind,
 * and getRoot returns that same root.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import us.zoom.sdksample.R;
import us.zoom.sdksample.share.AnnotateToolbar;
import us.zoom.sdksample.view.KeyBoardLayout;
import us.zoom.sdksample.view.LowerThirdLayout;

/**
 * Holds one final public reference per bound child view plus the private root. The fields are
 * never reassigned, so each binding stays tied to the view tree it was built from; inflating again
 * yields a new, separate binding.
 */
public final class ActivityMeetingBinding implements ViewBinding {
    @NonNull
    public final AnnotateToolbar annotateToolbar;
    @NonNull
    public final FrameLayout bigVideoContain;
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final TextView btnViewShare;
    @NonNull
    public final EditText chatInput;
    @NonNull
    public final LinearLayout chatInputGroup;
    @NonNull
    public final KeyBoardLayout chatInputLayout;
    /**
     * Only its existence is guaranteed by bind; no adapter or layout manager is set anywhere in
     * this class, so callers must configure it before use.
     */
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final LowerThirdLayout layoutLowerThird;
    @NonNull
    public final ImageView meetingLockStatus;
    @NonNull
    public final TextView sessionName;
    @NonNull
    public final PhotoView shareImage;
    @NonNull
    public final FrameLayout shareViewGroup;
    @NonNull
    public final TextView textEndMeeting;
    @NonNull
    public final TextView textFps;
    /**
     * Kept apart from textFps and equally required, so any variant of the layout that gets
     * inflated, including a landscape one, must contain both ids or bind throws.
     */
    @NonNull
    public final TextView textFpsLandscape;
    @NonNull
    public final TextView textMeetingUserSize;
    @NonNull
    public final TextView tvCtrlTips;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final RecyclerView userVideoList;
    @NonNull
    public final LinearLayout videoListContain;
    @NonNull
    public final ImageView videoOffTips;
    /**
     * Filled from the view passed to bind, which is cast to FrameLayout, so the layout's top
     * element must be a FrameLayout or the cast fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so an instance can only come from bind, which passes in views it has already
     * checked are non-null. Parameters follow field order. Adding a view means changing this
     * signature, the assignments below and the constructor call in bind together.
     */
    private ActivityMeetingBinding(@NonNull FrameLayout rootView, @NonNull AnnotateToolbar annotateToolbar, @NonNull FrameLayout bigVideoContain, @NonNull ImageView btnSend, @NonNull TextView btnViewShare, @NonNull EditText chatInput, @NonNull LinearLayout chatInputGroup, @NonNull KeyBoardLayout chatInputLayout, @NonNull RecyclerView chatList, @NonNull LowerThirdLayout layoutLowerThird, @NonNull ImageView meetingLockStatus, @NonNull TextView sessionName, @NonNull PhotoView shareImage, @NonNull FrameLayout shareViewGroup, @NonNull TextView textEndMeeting, @NonNull TextView textFps, @NonNull TextView textFpsLandscape, @NonNull TextView textMeetingUserSize, @NonNull TextView tvCtrlTips, @NonNull TextView tvInput, @NonNull RecyclerView userVideoList, @NonNull LinearLayout videoListContain, @NonNull ImageView videoOffTips) {
        this.rootView = rootView;
        this.annotateToolbar = annotateToolbar;
        this.bigVideoContain = bigVideoContain;
        this.btnSend = btnSend;
        this.btnViewShare = btnViewShare;
        this.chatInput = chatInput;
        this.chatInputGroup = chatInputGroup;
        this.chatInputLayout = chatInputLayout;
        this.chatList = chatList;
        this.layoutLowerThird = layoutLowerThird;
        this.meetingLockStatus = meetingLockStatus;
        this.sessionName = sessionName;
        this.shareImage = shareImage;
        this.shareViewGroup = shareViewGroup;
        this.textEndMeeting = textEndMeeting;
        this.textFps = textFps;
        this.textFpsLandscape = textFpsLandscape;
        this.textMeetingUserSize = textMeetingUserSize;
        this.tvCtrlTips = tvCtrlTips;
        this.tvInput = tvInput;
        this.userVideoList = userVideoList;
        this.videoListContain = videoListContain;
        this.videoOffTips = videoOffTips;
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches below the given view and returns null
     * when nothing has the id. Each next lookup is nested inside the previous null check. The
     * argument must be the layout root itself, not a parent of it, because it is cast and stored
     * as rootView. If the screen has several layout variants, every one must contain all
     * twenty-two ids.
     */
    @NonNull
    public static ActivityMeetingBinding bind(@NonNull View view) {
        // holds the id currently looked up, so a missing view can be named in the error
        int id = R.id.annotateToolbar;
        // Each step stores the id in id and then passes that same variable to the lookup, so the
        // message thrown below names the view just missed. For example, if chat_input is absent,
        // id still holds R.id.chat_input when the chain falls through.
        AnnotateToolbar annotateToolbar = (AnnotateToolbar) ViewBindings.findChildViewById(view, id);
        if (annotateToolbar != null) {
            id = R.id.big_video_contain;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.btn_send;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.btn_view_share;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.chat_input;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText != null) {
                            id = R.id.chat_input_group;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.chat_input_layout;
                                KeyBoardLayout keyBoardLayout = (KeyBoardLayout) ViewBindings.findChildViewById(view, id);
                                if (keyBoardLayout != null) {
                                    id = R.id.chat_list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.layout_lower_third;
                                        LowerThirdLayout lowerThirdLayout = (LowerThirdLayout) ViewBindings.findChildViewById(view, id);
                                        if (lowerThirdLayout != null) {
                                            id = R.id.meeting_lock_status;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView2 != null) {
                                                id = R.id.sessionName;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.share_image;
                                                    PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, id);
                                                    if (photoView != null) {
                                                        id = R.id.share_view_group;
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (frameLayout2 != null) {
                                                            id = R.id.text_end_meeting;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView3 != null) {
                                                                id = R.id.text_fps;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    id = R.id.text_fps_landscape;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView5 != null) {
                                                                        id = R.id.text_meeting_user_size;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView6 != null) {
                                                                            id = R.id.tv_ctrl_tips;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView7 != null) {
                                                                                id = R.id.tv_input;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView8 != null) {
                                                                                    id = R.id.userVideoList;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                    if (recyclerView2 != null) {
                                                                                        id = R.id.video_list_contain;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (linearLayout2 != null) {
                                                                                            id = R.id.video_off_tips;
                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (imageView3 != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // a view. The argument order must match the
                                                                                                // constructor's parameters. Many neighbours share a
                                                                                                // type (eight TextViews, three ImageViews, two
                                                                                                // RecyclerViews, two LinearLayouts, two FrameLayouts
                                                                                                // besides the root), so a swap would still compile
                                                                                                // but bind the wrong view to a field.
                                                                                                return new ActivityMeetingBinding((FrameLayout) view, annotateToolbar, frameLayout, imageView, textView, editText, linearLayout, keyBoardLayout, recyclerView, lowerThirdLayout, imageView2, textView2, photoView, frameLayout2, textView3, textView4, textView5, textView6, textView7, textView8, recyclerView2, linearLayout2, imageView3);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup skips the rest of the chain and lands here, and views already found are
        // discarded. getResourceName turns the int id into a readable name in package:id/entry
        // form, such as us.zoom.sdksample:id/chat_input, so the failure names the missing view
        // rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent at all, so the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attachToRoot. With false, LayoutInflater returns the inflated
        // layout root rather than the parent, and that root is what bind expects. A non-null
        // viewGroup still supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.activity_meeting, viewGroup, false);
        if (attachToParent) {
            // Attaching is done here by hand instead of by the inflater. attachToParent may only
            // be true when viewGroup is non-null, because addView is called on it directly.
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView. If a required view is missing, the root has
        // already been added to viewGroup when the exception is thrown.
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received, typed more narrowly than the View the
        // ViewBinding interface requires.
        return this.rootView;
    }
}
