/*
 * Parses a FAQ questions reply with Gson. It reads response.questionsCount to work out the last
 * page index, then maps every entry of response.questions to a QuestionModel. When response or
 * questions is JSON null, or response is missing, it returns null. getPagesLimit is only
 * meaningful after a parseJSON call that found a response.
 */
package ua.com.britetro.mariupol.faq.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import ua.com.britetro.mariupol.faq.model.QuestionModel;
import ua.com.britetro.mariupol.framework.base.AbstractParser;

public class FAQParser extends AbstractParser<ArrayList<QuestionModel>> {
    private int mPagesLimit;

    public int getPagesLimit() {
        return mPagesLimit;
    }

    @Override
    public ArrayList<QuestionModel> parseJSON(String strJson) throws Exception {
        ArrayList<QuestionModel> result = new ArrayList<QuestionModel>();

        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(strJson).getAsJsonObject();

        if (hasNotNull(jsonObject, "response")) {
            // When response is present, questionsCount must be present too and must be numeric, or
            // getAsInt throws.
            mPagesLimit = itemsToPages(jsonObject.get("response").getAsJsonObject().get("questionsCount").getAsInt());
            JsonElement jsonArray = jsonObject.get("response").getAsJsonObject().get("questions");
            if (!jsonArray.isJsonNull()) {
                for (JsonElement element : jsonArray.getAsJsonArray()) {

                    QuestionModel model = parseQuestion(element);
                    result.add(model);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Maps one JSON question onto QuestionModel by field names, using the GSON instance inherited
     * from AbstractParser.
     */
    public static QuestionModel parseQuestion(JsonElement element) {
        return GSON.fromJson(element, QuestionModel.class);
    }

    // Zero-based index of the last page, 10 items per page
    private int itemsToPages(int itemsCount) {
        // For example, 25 items gives 2 full pages plus a remainder of 5, so 3 pages and index 2.
        // Exactly 20 gives index 1, and 0 items gives -1.
        int pageCount = itemsCount / 10;
        if (itemsCount % 10 != 0) {
            pageCount++;
        }

        return pageCount - 1;
    }

}
