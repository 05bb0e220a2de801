/*
 * Binds MyCenterFragment's view fields and click handlers from a layout source. bind looks up each
 * id through the Finder, casts it into the target's field, and for clickable views installs a
 * debouncing listener that forwards to target.onClick(View). Views that carry a listener are also
 * stored on an InnerUnbinder, which bind returns; calling unbind later clears the listeners and
 * nulls the fields, and a second unbind call throws.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class MyCenterFragment$$ViewBinder<T extends MyCenterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as it
    // is bound; subclasses can override createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id_2.tv_title, "field 'tv_title' and method 'onClick'");
    target.tv_title = finder.castView(view, R.id_2.tv_title, "field 'tv_title'");
    unbinder.tvTitleView = view;
    // All clickable views route to the same onClick(View), which has to tell them apart by the
    // view passed in; the debouncing wrapper drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id_2.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id_2.headImage, "field 'mHeadImage'");
    target.mHeadImage = finder.castView(view, R.id_2.headImage, "field 'mHeadImage'");
    view = finder.findRequiredView(source, R.id_2.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id_2.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id_2.walletLayout, "field 'wallLayout'");
    target.wallLayout = finder.castView(view, R.id_2.walletLayout, "field 'wallLayout'");
    view = finder.findRequiredView(source, R.id_2.wallet_gradual, "field 'walletGradual'");
    // walletGradual is stored as a plain View, so no castView type check is done for it.
    target.walletGradual = view;
    view = finder.findRequiredView(source, R.id_2.ll_no_login, "field 'mLlNoLogin'");
    target.mLlNoLogin = finder.castView(view, R.id_2.ll_no_login, "field 'mLlNoLogin'");
    view = finder.findRequiredView(source, R.id_2.linear_wallet, "field 'mLinearWallet' and method 'onClick'");
    target.mLinearWallet = finder.castView(view, R.id_2.linear_wallet, "field 'mLinearWallet'");
    unbinder.linearWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.tv_no_login_desc, "field 'mTvNoLoginDesc'");
    target.mTvNoLoginDesc = finder.castView(view, R.id_2.tv_no_login_desc, "field 'mTvNoLoginDesc'");
    // From here on, each id binds only a click handler: no fragment field is set, and the view is
    // kept solely on the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id_2.linear_head, "method 'onClick'");
    unbinder.linearHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_buy_entrust, "method 'onClick'");
    unbinder.linearBuyEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_need_rent_entrust, "method 'onClick'");
    unbinder.linearNeedRentEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_sale_entrust, "method 'onClick'");
    unbinder.linearSaleEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_rent_entrust, "method 'onClick'");
    unbinder.linearRentEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_operate, "method 'onClick'");
    unbinder.linearOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_favorite, "method 'onClick'");
    unbinder.linearFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned Unbinder is the only handle for undoing these bindings, so the caller must keep
    // it until teardown.
    return unbinder;
  }

  /**
   * Called once per bind with the same target; overriding it lets a subclass supply its own
   * unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCenterFragment> implements Unbinder {
    /**
     * Views kept only so unbind can detach their listeners; bound fields without a listener need
     * no entry here.
     */
    View tvTitleView;
    View linearWalletView;
    View linearHeadView;
    View linearBuyEntrustView;
    View linearNeedRentEntrustView;
    View linearSaleEntrustView;
    View linearRentEntrustView;
    View linearOperateView;
    View linearFavoriteView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaches every listener installed by bind and nulls each fragment field it set; the view
     * references stored on this unbinder itself are left as they are.
     */
    protected void unbind(T target) {
      tvTitleView.setOnClickListener(null);
      target.tv_title = null;
      target.mRecycleList = null;
      target.mHeadImage = null;
      target.mTvUserName = null;
      target.wallLayout = null;
      target.walletGradual = null;
      target.mLlNoLogin = null;
      linearWalletView.setOnClickListener(null);
      target.mLinearWallet = null;
      target.mTvNoLoginDesc = null;
      linearHeadView.setOnClickListener(null);
      linearBuyEntrustView.setOnClickListener(null);
      linearNeedRentEntrustView.setOnClickListener(null);
      linearSaleEntrustView.setOnClickListener(null);
      linearRentEntrustView.setOnClickListener(null);
      linearOperateView.setOnClickListener(null);
      linearFavoriteView.setOnClickListener(null);
    }
  }
}
