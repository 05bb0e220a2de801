/*
 * Each of the five rows opens a list dialog built from its string array and writes the pick into
 * its text view, so those text views hold the answers. Next checks them in a fixed order and stops
 * at the first empty one with a toast that names it. Otherwise it builds a ReleaseBean of case
 * type "3" plus a map of the remaining conditions, sends them through EntrustCalls.withProgress,
 * and on the answer goes to the willing-money payment screen.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/** An exclusive entrust to buy: five conditions, each chosen from its list; next releases it. */
public class ExclusiveReleaseEntrustActivity extends BaseActivity {

    LinearLayout mTitleText;
    TextView mExpectedAreaTxt;
    LinearLayout mExpectedAreaView;
    TextView mHouseTypeTxt;
    LinearLayout mHouseTypeView;
    TextView mBuiltAreaTxt;
    LinearLayout mBuiltAreaView;
    TextView mPurchaseBudgetTxt;
    LinearLayout mPurchaseBudgetView;
    TextView mAgencyFeeTxt;
    LinearLayout mAgencyFeeView;
    Button btnNextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_release_entrust);
        ButterKnife.bind(this);
    }

    /**
     * The row ids come from R.id_2; a click on any other view falls to the default and does
     * nothing.
     */
    void onClickedModify(View view) {
        switch (view.getId()) {
            case R.id_2.linear_expected_area:
                choose(mExpectedAreaTxt, R.array.entrust_areas);
                break;
            case R.id_2.linear_house_type:
                choose(mHouseTypeTxt, R.array.entrust_house_types);
                break;
            case R.id_2.linear_built_area:
                choose(mBuiltAreaTxt, R.array.entrust_built_areas);
                break;
            case R.id_2.linear_purchase_budget:
                choose(mPurchaseBudgetTxt, R.array.entrust_prices);
                break;
            case R.id_2.linear_agency_fee:
                choose(mAgencyFeeTxt, R.array.entrust_agency_fees);
                break;
            default:
                break;
        }
    }

    private void choose(final TextView value, int options) {
        final String[] items = getResources().getStringArray(options);
        // which is an index into the same array, so the text view is set to one of that array's
        // items.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> value.setText(items[which])).show();
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id_2.img_back) {
            finish();
            return;
        }
        // names and values are parallel arrays: the name at the index of the first empty value
        // fills the prompt, so a change to the order of one must be made to the other too.
        int[] names = {R.string.entrust_expected_area, R.string.entrust_house_type, R.string.entrust_built_area,
                R.string.entrust_purchase_budget, R.string.entrust_agency_fee};
        TextView[] values = {mExpectedAreaTxt, mHouseTypeTxt, mBuiltAreaTxt, mPurchaseBudgetTxt, mAgencyFeeTxt};
        for (int i = 0; i < values.length; i++) {
            // Checked in array order, so only the first missing condition is named; filling it and
            // pressing next reveals the next missing one.
            if (TextUtils.isEmpty(values[i].getText())) {
                PromptUtil.showToast(getString(R.string.entrust_please_choose, getString(names[i])));
                return;
            }
        }
        ReleaseBean bean = new ReleaseBean();
        bean.setCaseType("3");
        bean.setPrice(mPurchaseBudgetTxt.getText().toString());
        // The room count is the chosen type's position in its array plus one: the third item gives
        // "3". The lookup compares the text with the array items exactly, and a text that matches
        // none gives 0.
        bean.setRoom(String.valueOf(Arrays.asList(getResources().getStringArray(R.array.entrust_house_types))
                .indexOf(mHouseTypeTxt.getText().toString()) + 1));
        Map<String, String> conditions = new HashMap<>();
        // Conditions the bean has no field for go in this map under these keys, with exclusive set
        // to "1"; the budget and the rooms go in the bean instead.
        conditions.put("exclusive", "1");
        conditions.put("expectedArea", mExpectedAreaTxt.getText().toString());
        conditions.put("houseArea", mBuiltAreaTxt.getText().toString());
        conditions.put("agencyFee", mAgencyFeeTxt.getText().toString());
        // On an answer, goToPay toasts the message and replaces this screen with the payment
        // screen.
        EntrustCalls.withProgress(this, EntrustResultRepository.getInstance()
                .releaseEntrust(PersonalRepository.getInstance().getUserInfos().getUserId(), getLocateCityID(), bean, conditions),
                result -> EntrustCalls.goToPay(this, PayEntrustWillingMoneyActivity.class, result));
    }
}
