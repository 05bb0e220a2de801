/*
 * Wires a BindingDialog to its layout: bind looks up seven required views from source, casts each
 * into the matching target field, attaches click listeners to the close, auth-code and confirm
 * views, and attaches text watchers to the two edit fields, all forwarding to target methods. Each
 * view that got a listener, and each watcher, is kept in the InnerUnbinder so that unbind can
 * detach exactly those listeners and then clear the fields. The target's view fields are only
 * usable after bind, and unbind may run only once.
 */
package com.seltaza.zhaofang.ui.account.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class BindingDialog$$ViewBinder<T extends BindingDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it holds the target; its view and watcher fields are filled
    // below as each listener is attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id_2.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id_2.img_close, "field 'mImgClose'");
    unbinder.view2131690140 = view;
    // All three click views share target.onViewClicked, which tells them apart by view id;
    // ButterKnife's debouncing listener delivers the click through doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and content only get fields and no listeners, so the unbinder keeps no reference to
    // their views.
    view = finder.findRequiredView(source, R.id_2.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id_2.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id_2.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id_2.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id_2.edit_phone, "field 'mEditPhone' and method 'phoneEditWatcher'");
    target.mEditPhone = finder.castView(view, R.id_2.edit_phone, "field 'mEditPhone'");
    // The watcher is stored in the unbinder in the same expression that registers it, so unbind
    // removes that very instance; a newly built watcher would not match.
    unbinder.view2131689827 = view;
    ((TextView) view).addTextChangedListener(unbinder.view2131689827TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the dialog, passing the whole text, start, replaced
        // length and inserted length; the other two callbacks do nothing.
        target.phoneEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id_2.edit_auth_code, "field 'mEditAuthCode' and method 'authCodeEditWatcher'");
    target.mEditAuthCode = finder.castView(view, R.id_2.edit_auth_code, "field 'mEditAuthCode'");
    unbinder.view2131691372 = view;
    ((TextView) view).addTextChangedListener(unbinder.view2131691372TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.authCodeEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id_2.btn_auth_code, "field 'mBtnAuthCode' and method 'onViewClicked'");
    target.mBtnAuthCode = finder.castView(view, R.id_2.btn_auth_code, "field 'mBtnAuthCode'");
    unbinder.view2131691373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = finder.castView(view, R.id_2.btn_confirm, "field 'mBtnConfirm'");
    unbinder.view2131691374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder is the only handle that can later detach these listeners.
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus every listened-to view and its watcher from bind, pairing each view
   * field with the watcher field of the same number.
   */
  protected static class InnerUnbinder<T extends BindingDialog> implements Unbinder {
    private T target;

    View view2131690140;

    View view2131689827;

    TextWatcher view2131689827TextWatcher;

    View view2131691372;

    TextWatcher view2131691372TextWatcher;

    View view2131691373;

    View view2131691374;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so a repeated unbind fails at once instead of
      // touching fields already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      // Listeners are detached through the unbinder's own view references, so they are still
      // reachable after the target field is nulled.
      view2131690140.setOnClickListener(null);
      target.mImgClose = null;
      target.mTvTitle = null;
      target.mTvContent = null;
      ((TextView) view2131689827).removeTextChangedListener(view2131689827TextWatcher);
      target.mEditPhone = null;
      ((TextView) view2131691372).removeTextChangedListener(view2131691372TextWatcher);
      target.mEditAuthCode = null;
      view2131691373.setOnClickListener(null);
      target.mBtnAuthCode = null;
      view2131691374.setOnClickListener(null);
      target.mBtnConfirm = null;
    }
  }
}
