/*
 * Finds each form view the AssessmentRegisterActivity layout must contain, casts it to the type of
 * the matching activity field and stores it. Four selection rows and the commit button then get
 * debounced listeners that all forward the tapped view to the single onViewClicked method. The
 * InnerUnbinder returned by bind holds the target plus those five clickable views, so one unbind
 * call can null the fields and detach every listener. A second unbind call throws.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class AssessmentRegisterActivity$$ViewBinder<T extends AssessmentRegisterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id_2.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.<TextView>castView(view, R.id_2.tv_build_name, "field 'mTvBuildName'");
    // Both radio buttons are cast to RadioButton, and a different widget at either id makes
    // castView fail and name the field.
    view = finder.findRequiredView(source, R.id_2.rbtn_residence, "field 'mRbtnResidence'");
    target.mRbtnResidence = finder.<RadioButton>castView(view, R.id_2.rbtn_residence, "field 'mRbtnResidence'");
    view = finder.findRequiredView(source, R.id_2.rbtn_villa, "field 'mRbtnVilla'");
    target.mRbtnVilla = finder.<RadioButton>castView(view, R.id_2.rbtn_villa, "field 'mRbtnVilla'");
    // The focus listener elsewhere in this activity also reads mEditArea to show or hide its
    // cursor.
    view = finder.findRequiredView(source, R.id_2.edit_area, "field 'mEditArea'");
    target.mEditArea = finder.<EditText>castView(view, R.id_2.edit_area, "field 'mEditArea'");
    view = finder.findRequiredView(source, R.id_2.tv_area_unit, "field 'mTvAreaUnit'");
    target.mTvAreaUnit = finder.<TextView>castView(view, R.id_2.tv_area_unit, "field 'mTvAreaUnit'");
    view = finder.findRequiredView(source, R.id_2.tv_house_type, "field 'mTvHouseType'");
    target.mTvHouseType = finder.<TextView>castView(view, R.id_2.tv_house_type, "field 'mTvHouseType'");
    view = finder.findRequiredView(source, R.id_2.tv_direct, "field 'mTvDirect'");
    target.mTvDirect = finder.<TextView>castView(view, R.id_2.tv_direct, "field 'mTvDirect'");
    view = finder.findRequiredView(source, R.id_2.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.<TextView>castView(view, R.id_2.tv_floor, "field 'mTvFloor'");
    // All five click targets call the same onViewClicked with the tapped view p0, which is the
    // only way the activity can tell which one was pressed.
    view = finder.findRequiredView(source, R.id_2.real_build, "method 'onViewClicked'");
    // Stored on the unbinder because this view has no field on the activity, and unbind needs it
    // to remove the listener.
    unbinder.realBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.real_house_type, "method 'onViewClicked'");
    unbinder.realHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.real_direct, "method 'onViewClicked'");
    unbinder.realDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.real_floor, "method 'onViewClicked'");
    unbinder.realFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button goes through the same onViewClicked path as the four rows.
    view = finder.findRequiredView(source, R.id_2.tv_commit, "method 'onViewClicked'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate overridable step so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AssessmentRegisterActivity> implements Unbinder {
    /**
     * Non-null while bound; cleared after unbind so that a repeat call is detected.
     */
    private T target;

    View realBuildView;

    View realHouseTypeView;

    View realDirectView;

    View realFloorView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same nine fields bind assigned, then removes the listener from each of the five
     * stored click views.
     */
    protected void unbind(T target) {
      target.statusBar = null;
      target.mTvBuildName = null;
      target.mRbtnResidence = null;
      target.mRbtnVilla = null;
      target.mEditArea = null;
      target.mTvAreaUnit = null;
      target.mTvHouseType = null;
      target.mTvDirect = null;
      target.mTvFloor = null;

      realBuildView.setOnClickListener(null);

      realHouseTypeView.setOnClickListener(null);

      realDirectView.setOnClickListener(null);

      realFloorView.setOnClickListener(null);

      tvCommitView.setOnClickListener(null);
    }
  }
}
