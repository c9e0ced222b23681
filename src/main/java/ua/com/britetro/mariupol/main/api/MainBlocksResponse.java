package ua.com.britetro.mariupol.main.api;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ua.com.britetro.mariupol.framework.netutils.ModelResponse;
import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * The home screen's blocks, in the order the server gives them.
 */
public class MainBlocksResponse extends ModelResponse<List<BlockModel>> {

    public MainBlocksResponse() {
        super(new TypeToken<List<BlockModel>>() {
        }.getType());
    }
}
