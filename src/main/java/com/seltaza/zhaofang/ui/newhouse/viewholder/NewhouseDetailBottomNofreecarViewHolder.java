/*
 * Wraps a bottom-bar root view that has counselor, collect and sales-department text views; the
 * constructor binds all three public fields through ButterKnife, so construction fails unless
 * rootView contains each id.
 */
package com.seltaza.zhaofang.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;

/**
 * 楼盘详情底部布局
 */

public class NewhouseDetailBottomNofreecarViewHolder {

    @BindView(R.id.text_collect)
    public TextView mTextCollect;
    @BindView(R.id.text_sales_department)
    public TextView mTextSalesDepartment;
    @BindView(R.id.text_counselor)
    public TextView mTextCounselor;

    public NewhouseDetailBottomNofreecarViewHolder(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
