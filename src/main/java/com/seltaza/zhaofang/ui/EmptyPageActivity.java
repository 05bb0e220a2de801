/*
 * Shows a single centred notice for a feature that is not available. The intent's extras pick the
 * title and which of two texts appears.
 */
package com.seltaza.zhaofang.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.seltaza.zhaofang.R;

/** A feature not open here yet: titled by the extra "title"; "type" 1 says the city has not opened it. */
public class EmptyPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        // Given an id because the text view is built in code, not taken from a layout.
        tips.setId(R.id.tv_empty_tips);
        tips.setGravity(Gravity.CENTER);
        setContentView(tips);
        String title = getIntent().getStringExtra("title");
        // Without the extra, the screen keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        // A missing "type" reads as 0, which gives the general notice.
        tips.setText(getIntent().getIntExtra("type", 0) == 1 ? R.string.empty_page_type_1 : R.string.empty_page_tips);
    }
}
