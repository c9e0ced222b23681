package ua.com.britetro.mariupol.main.api;

import com.umojo.gson.JsonObject;
import com.umojo.gson.JsonParser;
import com.umojo.gson.reflect.TypeToken;

import java.util.List;

import ua.com.britetro.mariupol.framework.base.AbstractParser;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;
import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * The home screen's blocks, in the order the server gives them.
 */
public class MainBlocksResponse extends BaseApiResponse {

    private List<BlockModel> mBlocks;

    @Override
    protected void processData(String data) {
        try {
            JsonObject json = new JsonParser().parse(data).getAsJsonObject();
            mBlocks = AbstractParser.GSON.fromJson(json.get("response"), new TypeToken<List<BlockModel>>() {
            }.getType());
            if (mBlocks == null || mBlocks.isEmpty()) {
                setError(new EmptyDataException());
            }
        } catch (RuntimeException e) {
            setInternalError(e);
        }
    }

    public List<BlockModel> getBlocks() {
        return mBlocks;
    }
}
