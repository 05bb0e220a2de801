/*
 * Binds the six views of an agent row to the fields of AppointAgentActivity.ViewHolder. bind finds
 * each view by id inside source, which may be a row view rather than an activity, casts it and
 * stores it in the holder. No listeners are attached, so the unbinder holds only the target and
 * unbind just nulls the fields. A second unbind throws because target is cleared after the first.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class AppointAgentActivity$ViewHolder$$ViewBinder<T extends AppointAgentActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type makes the lookup or the cast throw, and the message
    // names the field.
    view = finder.findRequiredView(source, R.id_2.img_agent_portrait, "field 'mImgAgentPortrait'");
    target.mImgAgentPortrait = finder.<ImageView>castView(view, R.id_2.img_agent_portrait, "field 'mImgAgentPortrait'");
    view = finder.findRequiredView(source, R.id_2.img_integrity, "field 'mImgIntegrity'");
    target.mImgIntegrity = finder.<ImageView>castView(view, R.id_2.img_integrity, "field 'mImgIntegrity'");
    view = finder.findRequiredView(source, R.id_2.txt_agent_name, "field 'mTvAgentName'");
    target.mTvAgentName = finder.<TextView>castView(view, R.id_2.txt_agent_name, "field 'mTvAgentName'");
    view = finder.findRequiredView(source, R.id_2.txt_agent_dept, "field 'mTvAgentDept'");
    target.mTvAgentDept = finder.<TextView>castView(view, R.id_2.txt_agent_dept, "field 'mTvAgentDept'");
    view = finder.findRequiredView(source, R.id_2.txt_agent_grade, "field 'mTvAgentGrade'");
    target.mTvAgentGrade = finder.<TextView>castView(view, R.id_2.txt_agent_grade, "field 'mTvAgentGrade'");
    view = finder.findRequiredView(source, R.id_2.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.<RatingBar>castView(view, R.id_2.rating_bar, "field 'mRatingBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppointAgentActivity.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null)  throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every reference that bind stored, so the holder stops pointing at the row's views.
     */
    protected void unbind(T target) {
      target.mImgAgentPortrait = null;
      target.mImgIntegrity = null;
      target.mTvAgentName = null;
      target.mTvAgentDept = null;
      target.mTvAgentGrade = null;
      target.mRatingBar = null;
    }
  }
}
