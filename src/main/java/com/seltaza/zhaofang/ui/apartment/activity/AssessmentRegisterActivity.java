/*
 * Collects the inputs of a house valuation and sends them for evaluation. The building is picked
 * from a dialog listing the located city's buildings, which are fetched from AssessmentRepository.
 * House type, direction and floor come from fixed string arrays shown by the shared choose dialog,
 * and each choice is written into its TextView, where commit reads it back. commit checks the
 * fields in a fixed order and shows the hint for the first missing one. Once all are set it posts
 * the values and, on success, opens EvaluateFormResultActivity with the result as JSON. The picked
 * building is the only state kept outside the views.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.AssessmentRepository;
import com.seltaza.zhaofang.model.AssessmentBuildModel;
import com.seltaza.zhaofang.model.EvaluateModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/** The valuation form: building, residence or villa, area, house type, direction, floor; commit values the house. */
public class AssessmentRegisterActivity extends BaseActivity {

    View statusBar;
    TextView mTvBuildName;
    RadioButton mRbtnResidence;
    RadioButton mRbtnVilla;
    EditText mEditArea;
    TextView mTvAreaUnit;
    TextView mTvHouseType;
    TextView mTvDirect;
    TextView mTvFloor;

    /**
     * The building chosen from the dialog. It stays null until a pick, and commit refuses to send
     * while it is null. Its id, not its shown name, goes into the request.
     */
    private AssessmentBuildModel build;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_register);
        ButterKnife.bind(this);
        mEditArea.setOnFocusChangeListener(new AssessmentRegisterActivity$1(this));
    }

    /**
     * Routes clicks by view id. The building row loads its list from the server, and the house
     * type, direction and floor rows each open a list dialog on their own array. The commit button
     * validates and sends, and other ids do nothing.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id_2.real_build) {
            chooseBuild();
        } else if (id == R.id_2.real_house_type) {
            choose(getResources().getStringArray(R.array.assessment_house_types), mTvHouseType);
        } else if (id == R.id_2.real_direct) {
            choose(getResources().getStringArray(R.array.assessment_directs), mTvDirect);
        } else if (id == R.id_2.real_floor) {
            choose(getResources().getStringArray(R.array.assessment_floors), mTvFloor);
        } else if (id == R.id_2.tv_commit) {
            commit();
        }
    }

    /** The city's buildings to pick from. */
    private void chooseBuild() {
        // Fetches afresh on every tap, for the city the activity reports as located.
        // bindToLifecycle drops the answer if the screen goes away first. On an error no dialog
        // opens, and handling is left to DefaultSubscriber.
        AssessmentRepository.getInstance().getBuilds(getLocateCityID()).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<AssessmentBuildModel>>() {
                    @Override
                    public void onNext(final List<AssessmentBuildModel> builds) {
                        // Dialog items are the names in list order, so the index handed back by a
                        // tap maps straight to the same element of builds.
                        String[] names = new String[builds.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = builds.get(i).getBuildName();
                        }
                        new AlertDialog.Builder(AssessmentRegisterActivity.this).setItems(names, (dialog, which) -> {
                            build = builds.get(which);
                            mTvBuildName.setText(build.getBuildName());
                        }).show();
                    }
                });
    }

    /**
     * Shows items as a list dialog and writes the tapped entry into target; that text is what
     * commit later tests for emptiness and sends.
     */
    private void choose(final String[] items, final TextView target) {
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> target.setText(items[which])).show();
    }

    private void commit() {
        // Trimmed so that an area of only spaces counts as empty.
        String area = mEditArea.getText().toString().trim();
        // Checks run in form order and only the first missing field gets a toast; nothing is sent
        // until the building and all four texts are set.
        if (build == null) {
            PromptUtil.showToast(getString(R.string.assessment_build_hint));
        } else if (TextUtils.isEmpty(area)) {
            PromptUtil.showToast(getString(R.string.assessment_area_hint));
        } else if (mTvHouseType.length() == 0) {
            PromptUtil.showToast(getString(R.string.assessment_house_type_hint));
        } else if (mTvDirect.length() == 0) {
            PromptUtil.showToast(getString(R.string.assessment_direct_hint));
        } else if (mTvFloor.length() == 0) {
            PromptUtil.showToast(getString(R.string.assessment_floor_hint));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("buildId", build.getBuildId());
            // The use sent is the localised label text: villa when its button is checked, and
            // residence otherwise, including when neither button is checked.
            params.put("useage", getString(mRbtnVilla.isChecked() ? R.string.assessment_villa : R.string.assessment_residence));
            params.put("area", area);
            params.put("houseType", mTvHouseType.getText().toString());
            params.put("direction", mTvDirect.getText().toString());
            params.put("floor", mTvFloor.getText().toString());
            // The progress bar is dismissed in both onNext and onError, so it does not stay up
            // after the request ends either way.
            showProgressBar();
            AssessmentRepository.getInstance().evaluate(params).compose(bindToLifecycle())
                    .subscribe(new DefaultSubscriber<EvaluateModel>() {
                        @Override
                        public void onNext(EvaluateModel model) {
                            dismissProgressBar();
                            // The model travels as a Gson JSON string under EXTRA_EVALUATE, which
                            // the result screen parses back into an EvaluateModel.
                            startActivity(new Intent(AssessmentRegisterActivity.this, EvaluateFormResultActivity.class)
                                    .putExtra(EvaluateFormResultActivity.EXTRA_EVALUATE, new Gson().toJson(model)));
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressBar();
                            // After hiding the progress bar, the default error handling of
                            // DefaultSubscriber still runs.
                            super.onError(e);
                        }
                    });
        }
    }
}
