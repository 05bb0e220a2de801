/*
 * Binds QrScanActivity's barcode scanner view into its mViewBarcodeScanner field and returns an
 * unbinder that clears that field. No listeners are attached, so unbinding only nulls the field,
 * and a second unbind throws.
 */
package com.seltaza.zhaofang.ui.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class QrScanActivity$$ViewBinder<T extends QrScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails when the layout has no view with this id, naming the field in the error.
    view = finder.findRequiredView(source, R.id.view_zxing_barcode_scanner, "field 'mViewBarcodeScanner'");
    target.mViewBarcodeScanner = finder.castView(view, R.id.view_zxing_barcode_scanner, "field 'mViewBarcodeScanner'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends QrScanActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewBarcodeScanner = null;
    }
  }
}
