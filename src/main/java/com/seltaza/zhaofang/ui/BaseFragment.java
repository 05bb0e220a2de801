/*
 * Offers the helpers that fragments share. Progress calls are forwarded to the host when it is a
 * BaseActivity and are silently dropped otherwise. interceptBackPressed and onPaySuccess are empty
 * hooks for subclasses; BaseActivity.onBackPressed calls the first of them.
 */
package com.seltaza.zhaofang.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;

/**
 * What the fragments share: the host's progress bar, saving the current city, back interception, highlighting
 * sensitive words, and the payment result.
 */
public class BaseFragment extends RxFragment {

    public void showProgressBar() {
        // Other hosts get no progress bar; the call is dropped, not failed.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    public void dismissProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressBar();
        }
    }

    /**
     * Makes the city the current one.
     *
     * @param isLocate true when the city comes from the location or the default, false when the user picked it
     */
    public void saveCityData(CityModel city, boolean isLocate) {
        // The flag is inverted because the repository's second argument is true when the user
        // picked the city.
        CommonRepository.getInstance().saveCurrentLocate(city, !isLocate);
    }

    /** True when the fragment took the back press, so that the host does not go back. */
    public boolean interceptBackPressed() {
        // Returns false by default, so the host goes back as usual.
        return false;
    }

    /** The text with every occurrence of the words in red. */
    public CharSequence sensitiveWorldHighlight(String text, ArrayList<String> words) {
        SpannableString highlighted = new SpannableString(text);
        for (String word : words) {
            // Each search resumes after the previous match, so overlapping matches are not marked:
            // "aa" in "aaa" colours only indexes 0 to 2. The isEmpty check stops an empty word
            // from matching at the same index forever.
            for (int i = text.indexOf(word); i >= 0 && !word.isEmpty(); i = text.indexOf(word, i + word.length())) {
                highlighted.setSpan(new ForegroundColorSpan(Color.RED), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The spans come in list order, and words that overlap each other both paint red.
        return highlighted;
    }

    /** Called on the shown fragment once a payment it started has succeeded. */
    public void onPaySuccess() {
    }
}
