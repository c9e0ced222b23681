/*
 * Turns the body of a FAQ questions reply into a list of QuestionModel and the index of the last
 * page, using FAQParser. A parse that yields no questions is flagged as an empty-data error. Any
 * exception during parsing is recorded as an internal error instead of being thrown.
 */
package ua.com.britetro.mariupol.faq.api;

import java.util.ArrayList;

import ua.com.britetro.mariupol.Config;
import ua.com.britetro.mariupol.faq.model.QuestionModel;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;
import ua.com.britetro.mariupol.utils.Logger;

public class FAQDataResponse extends BaseApiResponse {

    private ArrayList<QuestionModel> mResult;
    private int mPagesLimit;

    public FAQDataResponse() {
    }

    @Override
    protected void processData(String data) {
        FAQParser parser = new FAQParser();
        try {
            mResult = parser.parseJSON(data);
            mPagesLimit = parser.getPagesLimit();

            // The parse itself worked, yet a null or empty list is still reported as
            // EmptyDataException. mResult keeps that null or empty value.
            if (mResult == null || mResult.isEmpty()) {
                setError(new EmptyDataException());
            }

        } catch (Exception e) {
            // Logging happens only in debug builds; the error is recorded either way.
            if (Config.DEBUG) {
                Logger.d("ERROR  " + e.toString());
                e.printStackTrace();
            }
            setInternalError(e);
        }
    }

    public ArrayList<QuestionModel> getResult() {
        return mResult;
    }

    public int getPagesLimit() {
        return mPagesLimit;
    }

}
