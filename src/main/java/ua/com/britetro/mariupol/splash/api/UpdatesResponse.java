package ua.com.britetro.mariupol.splash.api;

import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;
import ua.com.britetro.mariupol.splash.models.UpdatesEntity;

public class UpdatesResponse extends BaseApiResponse {

    private UpdatesEntity mEntity;

    @Override
    protected void processData(String data) {
        try {
            mEntity = new UpdatesParser().parseJSON(data);
            if (mEntity == null) {
                setError(new EmptyDataException());
            }
        } catch (Exception e) {
            setInternalError(e);
        }
    }

    public UpdatesEntity getEntity() {
        return mEntity;
    }
}
