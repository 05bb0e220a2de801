package com.umeng.socialize.bean;

/** Stand-in for the social SDK's platforms (see UMShareAPI): the ones the app signs in with. */
public enum SHARE_MEDIA {
    /**
     * The social SDK's SHARE_MEDIA has many more platforms; this stub has only these four.
     */
    WEIXIN, QQ, SINA, ALIPAY
}
