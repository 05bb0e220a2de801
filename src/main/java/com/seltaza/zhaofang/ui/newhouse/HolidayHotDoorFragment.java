/*
 * Shows one floor-plan layout of a holiday building. newInstance stores the layout in the
 * fragment's arguments, and onCreateView inflates and binds the views. onViewCreated reads the
 * layout back to load its large and thumbnail pictures, fill the specification and intro text, and
 * add one tag view per comma-separated feature. onDestroyView releases the bindings, so the view
 * fields stay null until the next onCreateView.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.HolidayBuildDetailModel;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.newhouse.widget.LabelFlowLayout;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

import java.util.Locale;

import javax.annotation.Nonnull;

public class HolidayHotDoorFragment extends BaseFragment
{
    /**
     * Bundle key under which newInstance stores the layout and onViewCreated reads it back.
     */
    private static final String ARGS_LAYOUT = "args_layout";
    @BindView(R.id_2.img_layout_pic)
    ImageView mImgLayoutPic;
    @BindView(R.id_2.img_layout_door_pic)
    ImageView mImgLayoutDoorPic;
    @BindView(R.id_2.tv_door_specification)
    TextView mTvDoorSpecification;
    @BindView(R.id_2.tv_door_intro)
    TextView mTvDoorIntro;
    @BindView(R.id_2.flow_door_tag)
    LabelFlowLayout mFlowDoorTag;
    private HolidayBuildDetailModel.Layout mLayout;
    private Unbinder unbinder;

    /**
     * Creating the fragment any other way leaves the arguments unset, and onViewCreated would then
     * fail when it reads the layout.
     */
    public static HolidayHotDoorFragment newInstance(@Nonnull HolidayBuildDetailModel.Layout layout)
    {
        final HolidayHotDoorFragment fragment = new HolidayHotDoorFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_LAYOUT , layout);
        fragment.setArguments(bundle);
        return fragment;
    }


    public HolidayHotDoorFragment()
    {
        // The instance survives activity recreation, but its view is still rebuilt, so
        // onCreateView and onViewCreated run again and re-read the layout from the arguments.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_holiday_hot_door , container , false);
        unbinder = ButterKnife.bind(this , view);
        return view;
    }

    @Override
    public void onViewCreated(View view , @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view , savedInstanceState);
        this.mLayout = (HolidayBuildDetailModel.Layout) getArguments().getSerializable(ARGS_LAYOUT);
        // Both images use the same placeholder and error drawable, and ALL caches both the source
        // and the transformed results on disk.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(mLayout.getLayoutBigPic()))
                .placeholder(R.drawable.default_house_details)
                .error(R.drawable.default_house_details)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImgLayoutPic);
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(mLayout.getLayoutThumbPic()))
                .placeholder(R.drawable.default_house_details)
                .error(R.drawable.default_house_details)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImgLayoutDoorPic);
        // House type is placed first and area second, in front of the square-metre sign.
        mTvDoorSpecification.setText(String.format(Locale.getDefault(), "%s 建面%s㎡" ,
                mLayout.getHouseType() ,
                mLayout.getHouseArea()));
        mTvDoorIntro.setText(mLayout.getHouseIntro());
        // One shared params object is passed to every addView; these margins and the tag padding
        // are raw pixels, not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = 4;
        lp.topMargin = lp.bottomMargin = 4;
        if (!TextUtils.isEmpty(mLayout.getHouseFeature()))
        {
            // String.split drops trailing empty pieces, so "a,b," gives two tags, while "a,,b"
            // gives three with an empty middle one.
            String[] features = mLayout.getHouseFeature().split(",");
            for (String feature : features)
            {
                mFlowDoorTag.addView(buildTag(feature) , lp);
            }
        }
    }

    private TextView buildTag(String tagName)
    {
        // Needs an attached activity for its context and colour; text size 11 is in sp, the
        // TextView default unit.
        TextView txtTag = new TextView(getActivity());
        txtTag.setText(tagName);
        txtTag.setTextSize(11);
        txtTag.setTextColor(ContextCompat.getColor(getActivity() , R.color.holiday_hot_door_tag_txt));
        txtTag.setPadding(5 , 5 , 5 , 5);
        txtTag.setBackgroundResource(R.color.holiday_hot_door_tag_bg);
        return txtTag;
    }

    @Override
    public void onDestroyView()
    {
        // Unbinding before super nulls the five view fields while the fragment object itself is
        // kept.
        unbinder.unbind();
        super.onDestroyView();
    }
}
