/*
 * Shows one new building. onCreate wires the back and taxes buttons and loads the detail by the
 * passed build id. showDetail fills the views, keeps the model in detail and builds the bottom
 * bar, whose collect, sales office and consultant actions all read detail. setBottomBar assigns
 * collectView, and setCollect changes it, so setCollect only works after a bottom bar exists.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.NewHouseDetailModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.account.widget.NewHouseTaxesAndDuesDialog;
import com.seltaza.zhaofang.ui.house.adapter.MyPagerAdapter;
import com.seltaza.zhaofang.ui.newhouse.viewholder.NewhouseDetailBottomNofreecarNoCounselorViewHolder;
import com.seltaza.zhaofang.ui.newhouse.viewholder.NewhouseDetailBottomNofreecarViewHolder;
import com.seltaza.zhaofang.ui.newhouse.viewholder.NewhouseDetailBottomSoSoCounselorViewHolder;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;

/**
 * A new building's detail: photos, price, address, rebate, the taxes, and the bottom bar (collect, sales office,
 * consultant) in the variant the building has.
 */
public class NewHouseDetailActivity extends BaseActivity {

    /**
     * Null until the detail loads; showTaxes checks for that.
     */
    NewHouseDetailModel detail;
    TextView collectView;

    /**
     * caseId and plateformType are put in as extras, but this class reads only buildId.
     */
    public static Intent callToDetail(Context context, String buildId, String caseId, String plateformType) {
        return new Intent(context, NewHouseDetailActivity.class)
                .putExtra("buildId", buildId)
                .putExtra("caseId", caseId)
                .putExtra("plateformType", plateformType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_taxes).setOnClickListener(v -> showTaxes());
        loadDetail();
    }

    private String userId() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        return user == null ? null : user.getUserId();
    }

    private void loadDetail() {
        // The progress bar is dismissed on both success and failure.
        showProgressBar();
        NewHouseRepository.getInstance().getHouseDetail(getIntent().getStringExtra("buildId"), userId())
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<NewHouseDetailModel>() {
                    @Override
                    public void onNext(NewHouseDetailModel model) {
                        dismissProgressBar();
                        showDetail(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // The error window is anchored to the activity's root content view.
                        showSystemErrorPopupWindow(findViewById(android.R.id.content));
                    }
                });
    }

    void showDetail(NewHouseDetailModel model) {
        detail = model;
        ((TextView) findViewById(R.id.tv_title)).setText(model.getBuildName());
        ((TextView) findViewById(R.id.txt_build_name)).setText(model.getBuildName());
        ((TextView) findViewById(R.id.txt_price)).setText(model.getPriceText());
        ((TextView) findViewById(R.id.txt_address)).setText(model.getAddress());
        TextView rebate = (TextView) findViewById(R.id.txt_rebate);
        rebate.setText(model.getRebate());
        rebate.setVisibility(TextUtils.isEmpty(model.getRebate()) ? View.GONE : View.VISIBLE);
        // The photos are copied into a non-null list, so the pager and the click handler share the
        // same list even when the model has no photos.
        final ArrayList<String> photos = model.getPhotos() == null ? new ArrayList<>() : new ArrayList<>(model.getPhotos());
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        MyPagerAdapter adapter = new MyPagerAdapter(this, photos, null, false, false, null);
        // Tapping a page opens the photo list at that page's index.
        adapter.setOnImageItemClick((view, position) -> startActivity(PhotoListActivity.callToPhotos(this, photos, position)));
        pager.setAdapter(adapter);
        findViewById(R.id.view_pager).setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        View freeCar = findViewById(R.id.text_free_car);
        // The free-car entry shows only when hasFreeCar is exactly the string "1".
        freeCar.setVisibility("1".equals(model.getHasFreeCar()) ? View.VISIBLE : View.GONE);
        freeCar.setOnClickListener(v -> startActivity(CarReservationActivity.callToReservation(this, model.getBuildId(), model.getBuildName())));
        setBottomBar(model);
    }

    /** The bottom bar: with a consultant and a sales office, only one of them, and collect in each. */
    private void setBottomBar(NewHouseDetailModel model) {
        ViewGroup bottom = (ViewGroup) findViewById(R.id.layout_bottom);
        // The old bar is removed first, so a second showDetail does not stack two bars.
        bottom.removeAllViews();
        // Choice of bar: a non-empty consultant id and sale phone give the layout with collect,
        // sales office and consultant. A consultant alone gives the counselor layout. Every other
        // case, including a building with neither, gets the layout with collect and sales office.
        boolean counselor = !TextUtils.isEmpty(model.getConsultantId());
        boolean salesOffice = !TextUtils.isEmpty(model.getSalePhone());
        LayoutInflater inflater = LayoutInflater.from(this);
        TextView salesView = null;
        TextView counselorView = null;
        if (counselor && salesOffice) {
            NewhouseDetailBottomNofreecarViewHolder holder = new NewhouseDetailBottomNofreecarViewHolder(
                    inflater.inflate(R.layout.layout_newhouse_bottom_nofreecar, bottom, true));
            collectView = holder.mTextCollect;
            salesView = holder.mTextSalesDepartment;
            counselorView = holder.mTextCounselor;
        } else if (counselor) {
            NewhouseDetailBottomSoSoCounselorViewHolder holder = new NewhouseDetailBottomSoSoCounselorViewHolder(
                    inflater.inflate(R.layout.layout_newhouse_bottom_counselor, bottom, true));
            collectView = holder.mTextCollect;
            counselorView = holder.mTextCounselor;
        } else {
            NewhouseDetailBottomNofreecarNoCounselorViewHolder holder = new NewhouseDetailBottomNofreecarNoCounselorViewHolder(
                    inflater.inflate(R.layout.layout_newhouse_bottom_nocounselor, bottom, true));
            collectView = holder.mTextCollect;
            salesView = holder.mTextSalesDepartment;
        }
        setCollect(model.getIsCollect() == 1);
        collectView.setOnClickListener(v -> collect());
        // salesView stays null in the consultant-only bar, and counselorView stays null in the bar
        // without a consultant.
        if (salesView != null) {
            salesView.setOnClickListener(v -> callSalesOffice());
        }
        if (counselorView != null) {
            counselorView.setOnClickListener(v -> {
                if (!needLogin()) {
                    // The chat goes to "ld_" followed by the consultant id, with the building's
                    // city and build id. The handler reads detail, which showDetail has already
                    // set by the time the bar exists.
                    startchat("ld_" + detail.getConsultantId(), detail.getCityId(), "6", detail.getBuildId(), null, null);
                }
            });
        }
    }

    void setCollect(boolean collected) {
        collectView.setText(collected ? R.string.newhouse_collected : R.string.newhouse_collect);
        collectView.setSelected(collected);
    }

    /** Keeps the building for the signed-in user, or lets it go. */
    void collect() {
        // Returns without a request while needLogin() returns true.
        if (needLogin()) {
            return;
        }
        // This is reached only from the bottom bar's collect button, which exists only after
        // showDetail has set detail.
        NewHouseRepository.getInstance().collect(detail.getBuildId(), userId())
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<NewHouseDetailModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<NewHouseDetailModel> result) {
                        PromptUtil.showToast(result.getInfo());
                        // The button follows the server's reply: isCollect 1 means collected.
                        setCollect(result.getData().getIsCollect() == 1);
                    }
                });
    }

    void callSalesOffice() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getSalePhone())));
    }

    /** The taxes and dues on a house of the building's reference area. */
    void showTaxes() {
        // No dialog opens before the detail loads or when the building has no taxes.
        if (detail == null || detail.getTaxes() == null) {
            return;
        }
        NewHouseDetailModel.Taxes taxes = detail.getTaxes();
        NewHouseTaxesAndDuesDialog dialog = new NewHouseTaxesAndDuesDialog(this);
        dialog.show();
        // Filled after show(): total price, notarial fee, deed tax, entrust charge and deal
        // handling charge, in that order.
        dialog.setInfo(taxes.getTotalPrice(), taxes.getNotarialFees(), taxes.getDeedTax(), taxes.getEntrustHandlingCharge(),
                taxes.getDealHandlingCharge());
    }
}
