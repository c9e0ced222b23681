package ua.com.britetro.mariupol.common.map.api;

import ua.com.britetro.mariupol.common.map.model.PlaceModel;
import ua.com.britetro.mariupol.framework.netutils.ModelResponse;

public class PlaceResponse extends ModelResponse<PlaceModel> {

    public PlaceResponse() {
        super(PlaceModel.class);
    }
}
