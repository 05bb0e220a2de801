/*
 * Holds the collect and counselor text views of a bottom bar; the constructor binds both public
 * fields from rootView through ButterKnife, so both ids must exist under it.
 */
package com.seltaza.zhaofang.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;

public class NewhouseDetailBottomSoSoCounselorViewHolder {

    @BindView(R.id.text_collect)
    public TextView mTextCollect;
    @BindView(R.id.text_counselor)
    public TextView mTextCounselor;

    public NewhouseDetailBottomSoSoCounselorViewHolder(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
