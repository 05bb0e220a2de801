/*
 * A sign-in prompt whose close button finishes the screen and whose WeChat and Alipay entries go
 * through ThirdLogin. The logo swaps it for the mobile sign-in screen. The caller can replace the
 * explanatory text with the EXTRA_DESC extra.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import butterknife.ButterKnife;

/**
 * Sign-in with WeChat or Alipay; the logo leads to sign-in with the mobile. The extra "desc" tells why the user is
 * asked to sign in.
 */
public class LoginActivityForWechatOrAli extends BaseActivity {

    public static final String EXTRA_DESC = "desc";

    ImageView mImgClose;
    TextView mTvLoginWx;
    TextView mTvLoginAli;
    TextView mTvDesc;
    ImageView mImgLoginDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_wechat_or_ali);
        ButterKnife.bind(this);
        // A missing or empty extra leaves the text the layout already holds.
        String desc = getIntent().getStringExtra(EXTRA_DESC);
        if (!TextUtils.isEmpty(desc)) {
            mTvDesc.setText(desc);
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_login_wx:
                ThirdLogin.signIn(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_login_ali:
                ThirdLogin.signIn(this, SHARE_MEDIA.ALIPAY);
                break;
            case R.id.img_logo:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing removes the prompt, so backing out of the mobile sign-in does not show
                // it again.
                finish();
                break;
        }
    }
}
