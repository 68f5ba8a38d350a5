/*
 * View binding for the chat layout: it inflates activity_chatting and looks up thirteen required
 * child views by id, holding them with the root FitsSystemWindowFrameLayout as final fields. Both
 * inflate overloads end in bind. bind fails with a NullPointerException naming the first id it
 * cannot find, so an instance exists only when every view was found. Nothing is changed after
 * construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.WrapRecyclerView;
import com.welvavik.sugar.monitor.R;

public final class ActivityChattingBinding implements ViewBinding {

    @NonNull
    private final FitsSystemWindowFrameLayout root;

    @NonNull
    public final LinearLayout btnEnterPrompt;

    @NonNull
    public final WrapRecyclerView chatRecyclerview;

    @NonNull
    public final ImageView icChatBottomTip;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llFastEnter;

    @NonNull
    public final ImageView sendBtn;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Bound from R.id.view. bind names its local viewDivider, but the field keeps the id's name.
     */
    @NonNull
    public final View view;

    @NonNull
    public final CoinsNumView viewCoins;

    /**
     * Only bind calls this, after every lookup succeeded, so each field holds a non-null view.
     */
    private ActivityChattingBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull LinearLayout btnEnterPrompt, @NonNull WrapRecyclerView chatRecyclerview,
            @NonNull ImageView icChatBottomTip, @NonNull AppCompatEditText inputEdit,
            @NonNull LinearLayout inputLayout, @NonNull ImageView ivMore,
            @NonNull LinearLayout llFastEnter, @NonNull ImageView sendBtn,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout,
            @NonNull CustomTextView titleText, @NonNull View view,
            @NonNull CoinsNumView viewCoins) {
        this.root = rootView;
        this.btnEnterPrompt = btnEnterPrompt;
        this.chatRecyclerview = chatRecyclerview;
        this.icChatBottomTip = icChatBottomTip;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.ivMore = ivMore;
        this.llFastEnter = llFastEnter;
        this.sendBtn = sendBtn;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.view = view;
        this.viewCoins = viewCoins;
    }

    @Override
    @NonNull
    public FitsSystemWindowFrameLayout getRoot() {
        // Returns the same view bind received, cast to the layout's root class.
        return root;
    }

    @NonNull
    public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to build LayoutParams from
        // and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build matching LayoutParams without
        // attaching. Attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_chatting, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChattingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if input_edit is
        // absent, the first three views are found and id is left at R.id.input_edit for the
        // message.
        missingId: {
            id = R.id.btn_enter_prompt;
            // findChildViewById searches the descendants of rootView. A view found under the id
            // but of another class fails with a ClassCastException on assignment, not with the
            // missing-view exception.
            LinearLayout btnEnterPrompt = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterPrompt == null) {
                break missingId;
            }

            id = R.id.chat_recyclerview;
            WrapRecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (chatRecyclerview == null) {
                break missingId;
            }

            id = R.id.ic_chat_bottom_tip;
            ImageView icChatBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (icChatBottomTip == null) {
                break missingId;
            }

            id = R.id.input_edit;
            AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_fast_enter;
            LinearLayout llFastEnter = ViewBindings.findChildViewById(rootView, id);
            if (llFastEnter == null) {
                break missingId;
            }

            id = R.id.send_btn;
            ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_coins;
            CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
            if (viewCoins == null) {
                break missingId;
            }

            // rootView must itself be a FitsSystemWindowFrameLayout, or this cast throws.
            return new ActivityChattingBinding((FitsSystemWindowFrameLayout) rootView,
                    btnEnterPrompt, chatRecyclerview, icChatBottomTip, inputEdit, inputLayout,
                    ivMore, llFastEnter, sendBtn, titleBack, titleLayout, titleText, viewDivider,
                    viewCoins);
        }
        // getResourceName gives the full package:type/entry name of the id that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
