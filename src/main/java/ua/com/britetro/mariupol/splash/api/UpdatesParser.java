package ua.com.britetro.mariupol.splash.api;

import com.umojo.gson.JsonObject;
import com.umojo.gson.JsonParser;

import ua.com.britetro.mariupol.framework.base.AbstractParser;
import ua.com.britetro.mariupol.splash.models.UpdatesEntity;

/**
 * Reads the reference data from the answer's "response"; null when it has none.
 */
public class UpdatesParser extends AbstractParser<UpdatesEntity> {

    @Override
    public UpdatesEntity parseJSON(String strJson) throws Exception {
        JsonObject jsonObject = new JsonParser().parse(strJson).getAsJsonObject();
        if (hasNotNull(jsonObject, "response")) {
            return GSON.fromJson(jsonObject.get("response"), UpdatesEntity.class);
        }
        return null;
    }
}
