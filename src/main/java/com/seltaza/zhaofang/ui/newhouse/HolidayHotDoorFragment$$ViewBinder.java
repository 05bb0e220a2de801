/*
 * Connects the hot-door fragment's five views to its fields. bind looks up each id in the source,
 * casts the view to the field's type and stores it. The returned unbinder nulls the same five
 * fields once, so the fragment no longer holds a torn-down view. No click listeners are attached,
 * so the unbinder keeps no views of its own.
 */
package com.seltaza.zhaofang.ui.newhouse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HolidayHotDoorFragment$$ViewBinder<T extends HolidayHotDoorFragment>
    implements ViewBinder<T>
{

    public HolidayHotDoorFragment$$ViewBinder()
    {
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is required: a layout missing any of these ids stops binding with an
        // exception, and castView fails if the found view is not of the field's type.
        target.mImgLayoutPic = finder.castView(finder.findRequiredView(source, R.id_2.img_layout_pic, "field 'mImgLayoutPic'"), R.id_2.img_layout_pic, "field 'mImgLayoutPic'");
        target.mImgLayoutDoorPic = finder.castView(finder.findRequiredView(source, R.id_2.img_layout_door_pic, "field 'mImgLayoutDoorPic'"), R.id_2.img_layout_door_pic, "field 'mImgLayoutDoorPic'");
        target.mTvDoorSpecification = finder.castView(finder.findRequiredView(source, R.id_2.tv_door_specification, "field 'mTvDoorSpecification'"), R.id_2.tv_door_specification, "field 'mTvDoorSpecification'");
        target.mTvDoorIntro = finder.castView(finder.findRequiredView(source, R.id_2.tv_door_intro, "field 'mTvDoorIntro'"), R.id_2.tv_door_intro, "field 'mTvDoorIntro'");
        target.mFlowDoorTag = finder.castView(finder.findRequiredView(source, R.id_2.flow_door_tag, "field 'mFlowDoorTag'"), R.id_2.flow_door_tag, "field 'mFlowDoorTag'");
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can override it to return its own unbinder that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }


    protected static class InnerUnbinder<T extends HolidayHotDoorFragment>
        implements Unbinder
    {

        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // Clearing target after the first unbind makes any second call throw.
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            } else
            {
                unbind(target);
                target = null;
                return;
            }
        }

        protected void unbind(T target)
        {
            target.mImgLayoutPic = null;
            target.mImgLayoutDoorPic = null;
            target.mTvDoorSpecification = null;
            target.mTvDoorIntro = null;
            target.mFlowDoorTag = null;
        }
    }

}
