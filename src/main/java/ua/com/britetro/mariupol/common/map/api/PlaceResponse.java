package ua.com.britetro.mariupol.common.map.api;

import com.umojo.gson.JsonObject;
import com.umojo.gson.JsonParser;

import ua.com.britetro.mariupol.common.map.model.PlaceModel;
import ua.com.britetro.mariupol.framework.base.AbstractParser;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;

public class PlaceResponse extends BaseApiResponse {

    private PlaceModel mPlace;

    @Override
    protected void processData(String data) {
        try {
            JsonObject json = new JsonParser().parse(data).getAsJsonObject();
            mPlace = AbstractParser.GSON.fromJson(json.get("response"), PlaceModel.class);
            if (mPlace == null) {
                setError(new EmptyDataException());
            }
        } catch (RuntimeException e) {
            setInternalError(e);
        }
    }

    public PlaceModel getPlace() {
        return mPlace;
    }
}
