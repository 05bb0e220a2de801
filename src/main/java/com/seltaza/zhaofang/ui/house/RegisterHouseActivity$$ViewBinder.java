/*
 * Looks up four required views in the source by resource id and casts each into the matching field
 * of a RegisterHouseActivity. It also attaches a debounced click listener to the details text,
 * which calls the activity's findOutTheDetails. bind returns an InnerUnbinder that keeps the
 * clickable view, so a later unbind can detach its listener and null the fields. Each bind may be
 * unbound only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class RegisterHouseActivity$$ViewBinder<T extends RegisterHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is not present in the source,
    // so the layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.img_banner, "field 'mImgBanner'");
    target.mImgBanner = finder.castView(view, R.id.img_banner, "field 'mImgBanner'");
    view = finder.findRequiredView(source, R.id.rela_banner, "field 'mRelaBanner'");
    target.mRelaBanner = finder.castView(view, R.id.rela_banner, "field 'mRelaBanner'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_find_out_the_details, "field 'mTvFindOutTheDetails' and method 'findOutTheDetails'");
    target.mTvFindOutTheDetails = finder.castView(view, R.id.tv_find_out_the_details, "field 'mTvFindOutTheDetails'");
    // The unbinder keeps its own reference to the view because unbind must reach the view to
    // remove the listener.
    unbinder.tvFindOutTheDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findOutTheDetails();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterHouseActivity> implements Unbinder {
    private T target;

    View tvFindOutTheDetailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgBanner = null;
      target.mRelaBanner = null;
      target.mListView = null;
      // The listener is removed so the view no longer calls into the activity after unbinding.
      tvFindOutTheDetailsView.setOnClickListener(null);
      target.mTvFindOutTheDetails = null;
    }
  }
}
