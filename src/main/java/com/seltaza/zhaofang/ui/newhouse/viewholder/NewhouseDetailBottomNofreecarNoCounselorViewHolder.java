/*
 * Gives code typed handles on the collect and sales-department text views of one bottom bar; the
 * constructor fills both public fields from rootView through ButterKnife, so rootView must contain
 * both ids.
 */
package com.seltaza.zhaofang.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;

/**
 * 楼盘详情底部布局，无置业顾问
 */

public class NewhouseDetailBottomNofreecarNoCounselorViewHolder {

    @BindView(R.id.text_collect)
    public TextView mTextCollect;
    @BindView(R.id.text_sales_department)
    public TextView mTextSalesDepartment;

    public NewhouseDetailBottomNofreecarNoCounselorViewHolder(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
