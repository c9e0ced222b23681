/*
 * Reads the reply to a posted answer or question and reduces it to a single success flag.
 */
package ua.com.britetro.mariupol.faq.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;

public class PostAnswerResponse extends BaseApiResponse {

    private boolean success;

    @Override
    protected void processData(String data) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();

            // A missing or null response leaves success false and records no error.
            if (!jsonObject.has("response") || jsonObject.get("response").isJsonNull())
                return;

            // Success requires response.message to equal "success", ignoring case.
            success = "success".equalsIgnoreCase(jsonObject.get("response").getAsJsonObject().get("message").getAsString());
        } catch (Throwable e) {
            success = false;
            setError(e);
        }
    }

    public boolean isSuccess() {
        return success;
    }
}
