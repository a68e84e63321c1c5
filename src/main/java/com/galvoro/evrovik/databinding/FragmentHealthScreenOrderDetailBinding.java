/*
 * Binds the order detail layout to typed fields, so a screen reaches its toolbar, patient, payment
 * and price views without looking each one up itself. Both inflate methods inflate the layout and
 * pass its root to bind; bind can also be called directly on a root that is already inflated. bind
 * looks up all 39 required children by id in a fixed order and builds the object only when every
 * one is found; otherwise it throws, naming the first id it could not find. All fields are final
 * and set once, so a binding always refers to one inflated tree.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

/**
 * Instances come from bind, which checks each view before calling the constructor; when built that
 * way, every field holds a view from the same tree under rootView.
 */
public final class FragmentHealthScreenOrderDetailBinding implements ViewBinding {
    /**
     * The outermost view of the layout, handed out by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout groupPatientAddress;

    @NonNull
    public final LinearLayout groupPaymentMethod;

    @NonNull
    public final ImageView ivCardIcon;

    /**
     * Typed as a SimpleDraweeView from the Fresco library, so callers can load images into it
     * through Fresco's image requests rather than by setting a bitmap directly.
     */
    @NonNull
    public final SimpleDraweeView ivProduct;

    @NonNull
    public final ImageView ivTotalPrice;

    @NonNull
    public final RelativeLayout layoutCardInfo;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBillingDate;

    @NonNull
    public final TextView tvBillingLabel;

    @NonNull
    public final TextView tvBookingId;

    @NonNull
    public final TextView tvBookingLabel;

    @NonNull
    public final TextView tvCardIndicator;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvClinicName;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOrderDiscount;

    @NonNull
    public final TextView tvOrderDiscountLabel;

    @NonNull
    public final TextView tvOrderLabel;

    @NonNull
    public final TextView tvPatientAddress;

    @NonNull
    public final TextView tvPatientEmail;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientPhone;

    @NonNull
    public final TextView tvPointAmount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvQuantity;

    /**
     * Declared as a Button despite its tv prefix; the view with id tv_reorder must therefore be a
     * Button or a subclass, or bind fails when it assigns the lookup result.
     */
    @NonNull
    public final Button tvReorder;

    @NonNull
    public final TextView tvShippingFee;

    @NonNull
    public final TextView tvShippingFeeLabel;

    @NonNull
    public final TextView tvSubPrice;

    @NonNull
    public final TextView tvSubPriceLabel;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUsedPointsLabel;

    /**
     * Stores the references it is given without checking them; a direct caller must pass views
     * from one tree, in this parameter order, since adjacent parameters share types and a swap
     * would still compile.
     */
    public FragmentHealthScreenOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull LinearLayout groupPatientAddress,
            @NonNull LinearLayout groupPaymentMethod, @NonNull ImageView ivCardIcon,
            @NonNull SimpleDraweeView ivProduct, @NonNull ImageView ivTotalPrice,
            @NonNull RelativeLayout layoutCardInfo, @NonNull ConstraintLayout layoutPrice,
            @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvBillingDate,
            @NonNull TextView tvBillingLabel, @NonNull TextView tvBookingId,
            @NonNull TextView tvBookingLabel, @NonNull TextView tvCardIndicator,
            @NonNull TextView tvCardName, @NonNull TextView tvClinicName,
            @NonNull TextView tvContactUs, @NonNull TextView tvDateTime,
            @NonNull TextView tvFinalPrice, @NonNull TextView tvLabel,
            @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderDiscountLabel,
            @NonNull TextView tvOrderLabel, @NonNull TextView tvPatientAddress,
            @NonNull TextView tvPatientEmail, @NonNull TextView tvPatientName,
            @NonNull TextView tvPatientPhone, @NonNull TextView tvPointAmount,
            @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull Button tvReorder,
            @NonNull TextView tvShippingFee, @NonNull TextView tvShippingFeeLabel,
            @NonNull TextView tvSubPrice, @NonNull TextView tvSubPriceLabel,
            @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvUsedPointsLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupPatientAddress = groupPatientAddress;
        this.groupPaymentMethod = groupPaymentMethod;
        this.ivCardIcon = ivCardIcon;
        this.ivProduct = ivProduct;
        this.ivTotalPrice = ivTotalPrice;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutPrice = layoutPrice;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvBillingDate = tvBillingDate;
        this.tvBillingLabel = tvBillingLabel;
        this.tvBookingId = tvBookingId;
        this.tvBookingLabel = tvBookingLabel;
        this.tvCardIndicator = tvCardIndicator;
        this.tvCardName = tvCardName;
        this.tvClinicName = tvClinicName;
        this.tvContactUs = tvContactUs;
        this.tvDateTime = tvDateTime;
        this.tvFinalPrice = tvFinalPrice;
        this.tvLabel = tvLabel;
        this.tvOrderDiscount = tvOrderDiscount;
        this.tvOrderDiscountLabel = tvOrderDiscountLabel;
        this.tvOrderLabel = tvOrderLabel;
        this.tvPatientAddress = tvPatientAddress;
        this.tvPatientEmail = tvPatientEmail;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPointAmount = tvPointAmount;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
        this.tvReorder = tvReorder;
        this.tvShippingFee = tvShippingFee;
        this.tvShippingFeeLabel = tvShippingFeeLabel;
        this.tvSubPrice = tvSubPrice;
        this.tvSubPriceLabel = tvSubPriceLabel;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUsedPointsLabel = tvUsedPointsLabel;
    }

    /**
     * Returns the same ConstraintLayout every time, which a fragment usually returns from
     * onCreateView so that these fields and the displayed tree match.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * until someone adds it to one.
     */
    @NonNull
    public static FragmentHealthScreenOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the inflater builds layout params for the root from that parent's type;
     * attachToParent only decides whether the root is also added as a child here.
     */
    @NonNull
    public static FragmentHealthScreenOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which bind needs because it casts that view and searches under it.
        View root = inflater.inflate(R.layout.fragment_health_screen_order_detail, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it;
        // the root is added before bind runs, so a missing view still throws after the root is
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind propagates from here, so an inflate call either returns a complete
        // binding or throws.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate, for example a fragment's existing view;
     * the tree must contain every required id with a matching view type.
     */
    @NonNull
    public static FragmentHealthScreenOrderDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // Every lookup sits inside this labelled block, so a failed check can jump to the shared
        // error code after it; reaching the return means all lookups succeeded.
        missingId: {
            // id is set before each lookup so that, on break, it still holds the id that failed;
            // if divider is found but group_patient_address is not, id is
            // R.id.group_patient_address when the block ends.
            id = R.id.divider;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no view has the id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.group_patient_address;
            LinearLayout groupPatientAddress = ViewBindings.findChildViewById(rootView, id);
            if (groupPatientAddress == null) {
                break missingId;
            }

            id = R.id.group_payment_method;
            LinearLayout groupPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (groupPaymentMethod == null) {
                break missingId;
            }

            id = R.id.iv_card_icon;
            ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCardIcon == null) {
                break missingId;
            }

            id = R.id.iv_product;
            // The lookup result is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException rather than reaching the null check.
            SimpleDraweeView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_total_price;
            ImageView ivTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivTotalPrice == null) {
                break missingId;
            }

            id = R.id.layoutCardInfo;
            RelativeLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfo == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // If the layout has views with this id in more than one place, the lookup takes the
            // first match it finds, and other matches are not bound.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_billing_date;
            TextView tvBillingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingDate == null) {
                break missingId;
            }

            id = R.id.tv_billing_label;
            TextView tvBillingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingLabel == null) {
                break missingId;
            }

            id = R.id.tv_booking_id;
            TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingId == null) {
                break missingId;
            }

            id = R.id.tv_booking_label;
            TextView tvBookingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_indicator;
            TextView tvCardIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvCardIndicator == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_clinic_name;
            TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicName == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_final_price;
            TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalPrice == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_discount;
            TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscount == null) {
                break missingId;
            }

            id = R.id.tv_order_discount_label;
            TextView tvOrderDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_label;
            TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderLabel == null) {
                break missingId;
            }

            id = R.id.tv_patient_address;
            TextView tvPatientAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAddress == null) {
                break missingId;
            }

            id = R.id.tv_patient_email;
            TextView tvPatientEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientEmail == null) {
                break missingId;
            }

            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tv_patient_phone;
            TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientPhone == null) {
                break missingId;
            }

            id = R.id.tv_point_amount;
            TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmount == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_reorder;
            // Same lookup as the text fields, but the result is cast to Button, so a plain
            // TextView under tv_reorder fails here with ClassCastException.
            Button tvReorder = ViewBindings.findChildViewById(rootView, id);
            if (tvReorder == null) {
                break missingId;
            }

            id = R.id.tv_shipping_fee;
            TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingFee == null) {
                break missingId;
            }

            id = R.id.tv_shipping_fee_label;
            TextView tvShippingFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingFeeLabel == null) {
                break missingId;
            }

            id = R.id.tv_sub_price;
            TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_price_label;
            TextView tvSubPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSubPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // The last check in the fixed order; a tree missing both this id and divider reports
            // divider, because checks stop at the first absence.
            id = R.id.tv_used_points_label;
            TextView tvUsedPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedPointsLabel == null) {
                break missingId;
            }

            // Reached only when all 39 lookups returned non-null views; the cast of rootView to
            // ConstraintLayout can still throw ClassCastException if the caller passed a different
            // root type.
            return new FragmentHealthScreenOrderDetailBinding((ConstraintLayout) rootView, divider,
                    groupPatientAddress, groupPaymentMethod, ivCardIcon, ivProduct, ivTotalPrice,
                    layoutCardInfo, layoutPrice, scrollView, toolbar, tvBillingDate, tvBillingLabel,
                    tvBookingId, tvBookingLabel, tvCardIndicator, tvCardName, tvClinicName,
                    tvContactUs, tvDateTime, tvFinalPrice, tvLabel, tvOrderDiscount,
                    tvOrderDiscountLabel, tvOrderLabel, tvPatientAddress, tvPatientEmail,
                    tvPatientName, tvPatientPhone, tvPointAmount, tvProductName, tvQuantity,
                    tvReorder, tvShippingFee, tvShippingFeeLabel, tvSubPrice, tvSubPriceLabel,
                    tvTotalLabel, tvTotalPrice, tvUsedPointsLabel);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example ending in id/tv_quantity, so the message reads as a layout id rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so callers of bind and
        // inflate never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
