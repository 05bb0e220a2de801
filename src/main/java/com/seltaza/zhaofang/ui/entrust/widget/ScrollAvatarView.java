/*
 * Shows an avatar over a name. On startScroll it cycles them through a pool of agents on a
 * main-thread Handler, one face every 80 ms, then settles on the result and runs the caller's
 * callback. While it scrolls, getAgent reports null, and detaching from the window drops any
 * pending frame.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.PushAgentModel;

import java.util.List;

/**
 * An agent's round avatar and name that scroll through the agents around, like a slot machine, and stop on the
 * agent the entrust went to.
 */
public class ScrollAvatarView extends LinearLayout {

    /** Time a face is shown while scrolling. */
    private static final long FRAME_MILLIS = 80;

    private final ImageView avatar;
    private final TextView name;
    /**
     * Bound to the main looper, so every frame and the final callback run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PushAgentModel.AgentBean agent;
    private boolean scrolling;

    public ScrollAvatarView(Context context) {
        this(context, null);
    }

    public ScrollAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = getResources().getDimensionPixelSize(R.dimen.follow_avatar_size);
        avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatar.setImageResource(R.drawable.icon_follow_avatar_default);
        addView(avatar, new LayoutParams(size, size));
        name = new TextView(context);
        name.setTextSize(12);
        name.setSingleLine();
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The agent the view stopped on, null while scrolling or before. */
    public PushAgentModel.AgentBean getAgent() {
        return scrolling ? null : agent;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * Scrolls through the pool for the number of frames, starting at the offset, then shows the result and runs
     * onStop.
     */
    public void startScroll(final List<PushAgentModel.AgentBean> pool, final PushAgentModel.AgentBean result, final int frames,
                            final int offset, final Runnable onStop) {
        // Drops any earlier scroll still pending, so a restart never leaves two runnables updating
        // the same view.
        handler.removeCallbacksAndMessages(null);
        scrolling = true;
        agent = null;
        handler.post(new Runnable() {
            // Held in the runnable, so each scroll counts its own frames from zero.
            int frame;

            @Override
            public void run() {
                // An empty pool skips straight to the result. With frames 6, offset 2 and a pool
                // of 4, for example, indices 2, 3, 0, 1, 2 and 3 show before the result.
                if (frame < frames && !pool.isEmpty()) {
                    show(pool.get((frame + offset) % pool.size()));
                    frame++;
                    handler.postDelayed(this, FRAME_MILLIS);
                } else {
                    // The flag clears before onStop runs, so the callback already sees getAgent
                    // return the result.
                    scrolling = false;
                    agent = result;
                    show(result);
                    if (onStop != null) {
                        onStop.run();
                    }
                }
            }
        });
    }

    private void show(PushAgentModel.AgentBean shown) {
        name.setText(shown.getName());
        setContentDescription(shown.getName());
        Glide.with(getContext()).load(shown.getPhoto()).placeholder(R.drawable.icon_follow_avatar_default).into(avatar);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frames that would otherwise keep loading images and run onStop for a view that is
        // no longer shown.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
