/*
 * Extends the design-library TabLayout with helpers that use reflection to reach its private tab
 * strip and each tab view's inner icon or text view, then rewrite their layout parameters. The two
 * setIndicatorAuto variants shrink each tab to its label width so the selection indicator spans
 * only the text. One takes the margins in dp; the other centres the text within the tab's natural
 * width. setDefaultGapTextIcon sets the gap under each tab icon. Each method acts only on the tabs
 * present when it is called, so call it after the tabs are added and again after they change.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.util.ScreenHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.lang.reflect.Field;

/**
 * 自动适应Tablayout
 */

public class ExtensionTabLayout extends TabLayout {
    public ExtensionTabLayout(Context context) {
        this(context, null);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setDefaultGapTextIcon(int marginDp) {
        try {
            //设置成员变量可访问
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);  //获取成员变量
                for (int i = 0; i < mTabStrip.getChildCount(); i++){
                    View child = mTabStrip.getChildAt(i);
                    Field mIconViewFiled = child.getClass().getDeclaredField("mIconView");
                    if (mIconViewFiled != null) {
                        mIconViewFiled.setAccessible(true);
                        ImageView mIconView = (ImageView)mIconViewFiled.get(child);
                        MarginLayoutParams iconParams = (MarginLayoutParams) mIconView.getLayoutParams();
                        // The value, in dp, becomes the icon's bottom margin in pixels. requestLayout
                        // makes the tab lay out again with it.
                        iconParams.bottomMargin = ScreenHelper.dip2px(getContext(), marginDp);
                        child.requestLayout();
                    }

                }
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Only the two reflection exceptions are caught. After printing, the method stops, and
            // tabs handled earlier in the loop stay modified; failed casts still propagate.
            e.printStackTrace();
        }
    }


    /**
     * 自动设置指示线宽度
     * @param context 环境
     * @param marginLeft 左侧间距
     * @param marginRight 右侧间距
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setIndicatorAuto(Context context, int marginLeft , int marginRight){
        try {
            //设置成员变量可访问
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);  //获取成员变量
                for (int i = 0; i < mTabStrip.getChildCount(); i++){
                    View child = mTabStrip.getChildAt(i);
                    child.setPadding(0,0,0,0);  // 设置parent控件左右间距为0，也就是把tablayout中每个tab的左右padding去掉
                    int childWidth = getViewWidth(child);
                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        // The width comes from a Paint that copies only the TextView's text size,
                        // not from layout, so it is available even before the tabs have been
                        // measured.
                        Paint paint = new Paint();
                        paint.setTextSize(mTextView.getTextSize());
                        textWidth = (int)paint.measureText(mTextView.getText().toString());
                    }
                    // Weight 1 stays while the width is replaced by the text width. Because the
                    // tab's padding was cleared above, the indicator, which follows the tab view's
                    // bounds, matches the label.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;   // 设置指示线宽度
                    params.rightMargin = ScreenHelper.dip2px(context,marginRight);  // 控制格子中指示线间距
                    params.leftMargin = ScreenHelper.dip2px(context,marginLeft);
                    child.setLayoutParams(params);  //设置新的布局参数
                    child.invalidate();
                }
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }



    /**
     * 自动设置指示线宽度
     */
    public void setIndicatorAuto(){
        try {
            //设置成员变量可访问
            Field mTabStripFiled = getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);  //获取成员变量
                for (int i = 0; i < mTabStrip.getChildCount(); i++){
                    View tabView = mTabStrip.getChildAt(i);
                    tabView.setPadding(0,0,0,0);  // 设置parent控件左右间距为0，也就是把tablayout中每个tab的左右padding去掉
                    int tabViewWith= getViewWidth(tabView);
                    Field mTextViewFiled = tabView.getClass().getDeclaredField("mTextView");
                    TextView mTextView ;
                    int textWidth = 0;
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        mTextView = (TextView) mTextViewFiled.get(tabView);
                        // The existing params object is changed in place, so the wrap-content size
                        // takes effect at the text view's next layout.
                        LinearLayout.LayoutParams textViewparams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        textViewparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textViewparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // getWidth is 0 before the first layout. In that case measure(0,0) asks
                        // for the natural size, because 0 is the UNSPECIFIED mode with size 0.
                        textWidth = mTextView.getWidth(); // 获取未展开时宽度
                        if (textWidth == 0) {
                            mTextView.measure(0,0);
                            textWidth = mTextView.getMeasuredWidth();
                        }
                    }
                    // Example: a tab measured at 200 px with 80 px of text gives (200-80)/2 = 60
                    // px on each side. Integer division drops an odd pixel, so 201 px also gives
                    // 60.
                    int marginValue = (tabViewWith - textWidth) / 2;  // 计算margin值
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;   // 设置指示线宽度
                    // A zero margin, which happens when the text is as wide as the tab or only 1
                    // px narrower, falls back to 20 dp on each side.
                    params.rightMargin = marginValue == 0 ? ScreenUtil.dip2px(20f):marginValue ;  // 控制格子中指示线间距
                    params.leftMargin = marginValue == 0 ? ScreenUtil.dip2px(20f):marginValue ;
                    tabView.setLayoutParams(params);  //设置新的布局参数
                    tabView.invalidate();
                }
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Measures with unconstrained specs and returns the natural width; this overwrites the view's
     * measured size until its next layout pass.
     */
    private int getViewWidth(View view) {
        float density = getResources().getDisplayMetrics().density;
        int WIDTH =  View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int HEIGHT = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        view.measure(WIDTH,HEIGHT);
        return view.getMeasuredWidth();
    }
}
