/*
 * Routes the four entry buttons to the two entrust flows, behind a sign-in gate. Buy and rent open
 * ReleaseEntrustActivity with case_type "3" or "4". Sell and let open RegisterSaleOrLeaseActivity
 * with "1" or "2". The target screens read only that extra to choose their steps.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;

import butterknife.ButterKnife;

/** Find a house with privileges: buy and rent release a need, sell and let register a house; each needs a signed-in user. */
public class PrivilegeFindHouseActivity extends BaseActivity {

    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_find_house);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        // The gate comes before the switch, so while needLogin() returns true no button opens
        // anything.
        if (needLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id_2.tv_buy_house:
                startActivity(new Intent(this, ReleaseEntrustActivity.class).putExtra("case_type", "3"));
                break;
            case R.id_2.tv_rent_house:
                startActivity(new Intent(this, ReleaseEntrustActivity.class).putExtra("case_type", "4"));
                break;
            case R.id_2.tv_sale_house:
                // Only "2" turns RegisterSaleOrLeaseActivity into letting; it treats any other
                // value as selling.
                startActivity(new Intent(this, RegisterSaleOrLeaseActivity.class).putExtra("case_type", "1"));
                break;
            case R.id_2.tv_rent_out:
                startActivity(new Intent(this, RegisterSaleOrLeaseActivity.class).putExtra("case_type", "2"));
                break;
            default:
                break;
        }
    }
}
