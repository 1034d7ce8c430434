/*
 * Wraps the dialog_pay layout so callers get each required child view as a typed final field
 * instead of looking views up by id. Either inflate overload builds the view tree and hands its
 * root to bind, which can also be called on a tree inflated elsewhere. bind looks up every child
 * id in a fixed order and passes all of them to the private constructor, so a binding exists only
 * when every view was found. Fields never change after construction, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAlipay;

    /**
     * Not a looked-up child: bind stores the root view itself here, so clContent is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clWechat;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivAlipaySelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivWechatSelect;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvWechat;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the references.
     */
    private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAlipay,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clWechat,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivClose,
            @NonNull ImageView ivWechat, @NonNull ImageView ivWechatSelect, @NonNull TextView textView,
            @NonNull TextView tvAlipay, @NonNull TextView tvPay, @NonNull TextView tvPayAmount,
            @NonNull TextView tvWechat) {
        this.rootView = rootView;
        this.clAlipay = clAlipay;
        this.clContent = clContent;
        this.clWechat = clWechat;
        this.ivAlipay = ivAlipay;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivClose = ivClose;
        this.ivWechat = ivWechat;
        this.ivWechatSelect = ivWechatSelect;
        this.textView = textView;
        this.tvAlipay = tvAlipay;
        this.tvPay = tvPay;
        this.tvPayAmount = tvPayAmount;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout_width and layout_height from the XML are not
     * turned into layout params until the view is added to a container.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that LayoutInflater returns the layout's own root
        // rather than parent; parent, if given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declaration order and stops at the first one absent. For example, if
     * cl_alipay exists but cl_wechat does not, id ends as R.id.cl_wechat and the exception names
     * that id. A view found under the right id but of another type fails with a ClassCastException
     * instead.
     */
    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup returned null.
        missingId: {
            id = R.id.cl_alipay;
            ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
            if (clAlipay == null) {
                break missingId;
            }

            // The root doubles as clContent; this cast runs only after cl_alipay is found, so a
            // root that is not a ConstraintLayout and lacks cl_alipay reports the missing id
            // rather than a cast failure.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.cl_wechat;
            ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
            if (clWechat == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_alipay_select;
            ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipaySelect == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.iv_wechat_select;
            ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatSelect == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for the rootView
            // field, giving the same object as clContent.
            return new DialogPayBinding((ConstraintLayout) rootView, clAlipay, clContent, clWechat,
                    ivAlipay, ivAlipaySelect, ivClose, ivWechat, ivWechatSelect, textView,
                    tvAlipay, tvPay, tvPayAmount, tvWechat);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
