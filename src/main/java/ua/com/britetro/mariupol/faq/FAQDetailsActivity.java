/*
 * Hosts a single FAQDetailsFragment built from the QuestionModel parcelable passed under the
 * "question" extra; when the intent or that extra is missing, createFragment returns null.
 */
package ua.com.britetro.mariupol.faq;

import android.support.v4.app.Fragment;

import ua.com.britetro.mariupol.base.SingleFragmentActivity;
import ua.com.britetro.mariupol.faq.model.QuestionModel;

public class FAQDetailsActivity extends SingleFragmentActivity {


    @Override
    public Fragment createFragment() {
        if (getIntent() != null && getIntent().getParcelableExtra("question") != null) {
            return FAQDetailsFragment.newInstance((QuestionModel) getIntent().getParcelableExtra("question"));
        }
        return null;
    }
}
