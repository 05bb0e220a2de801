/*
 * Asks whether a house suits the user with two exclusive rows, agree and disagree. Tapping a row
 * checks its CheckBox, unchecks the other and swaps the checked and unchecked backgrounds. ensure
 * reports the choice as "1" or "0" to an OnChecked listener and then dismisses. Views are bound in
 * onCreate, right after setContentView.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltaza.zhaofang.R;

/**
 * 是否中意房屋dialog
 */

public class IsLikeHouseDialog extends Dialog {
    @BindView(R.id.check_agree)
    CheckBox checkAgree;
    @BindView(R.id.check_disagree)
    CheckBox checkDisagree;

    @BindView(R.id.rela_agree)
    RelativeLayout rela_agree;
    @BindView(R.id.rela_disagree)
    RelativeLayout rela_disagree;

    private Context mContext;


    private OnChecked onChecked;

    public IsLikeHouseDialog(Context context) {
        this(context, R.style.DefaultDialog);

    }


    public IsLikeHouseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);


        // The window is centred, spans the full width with wrap-content height and has no decor
        // padding; all of this is set before onCreate.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.islikehouse_dialog_layout);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rela_agree, R.id.rela_disagree})
    void changeCheckbox(View v) {
        switch (v.getId()) {
            case R.id.rela_agree:
                checkAgree.setChecked(true);
                checkDisagree.setChecked(false);
                rela_agree.setBackgroundResource(R.drawable.bg_checked_btn);
                rela_disagree.setBackgroundResource(R.drawable.bg_unchecked_btn);
                // After a row is tapped, both boxes stop taking clicks, so they can change only
                // through the rows and stay in step with the backgrounds.
                checkAgree.setClickable(false);
                checkDisagree.setClickable(false);
                break;
            case R.id.rela_disagree:
                checkAgree.setChecked(false);
                checkDisagree.setChecked(true);
                rela_agree.setBackgroundResource(R.drawable.bg_unchecked_btn);
                rela_disagree.setBackgroundResource(R.drawable.bg_checked_btn);
                checkAgree.setClickable(false);
                checkDisagree.setClickable(false);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ensure)
    void ensure() {
        // With no listener set the choice is dropped, but the dialog still dismisses below.
        if (onChecked != null) {
            // 1同意  0 不同意
            String type = checkAgree.isChecked() ? "1" : "0";
            // Any state where checkAgree is unchecked reports "0", even if neither row was ever
            // tapped.
            onChecked.onChecked(type);
        }
        dismiss();
    }

    public void setOnChecked(OnChecked onChecked) {
        this.onChecked = onChecked;
    }

    public interface OnChecked {
        void onChecked(String type);
    }
}
