package ua.com.britetro.mariupol.news.api;

import com.umojo.gson.JsonObject;
import com.umojo.gson.JsonParser;

import ua.com.britetro.mariupol.framework.base.AbstractParser;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;
import ua.com.britetro.mariupol.news.model.NewsModel;

public class NewsDetailsResponse extends BaseApiResponse {

    private NewsModel mNews;

    @Override
    protected void processData(String data) {
        try {
            JsonObject json = new JsonParser().parse(data).getAsJsonObject();
            mNews = AbstractParser.GSON.fromJson(json.get("response"), NewsModel.class);
            if (mNews == null) {
                setError(new EmptyDataException());
            }
        } catch (RuntimeException e) {
            setInternalError(e);
        }
    }

    public NewsModel getNews() {
        return mNews;
    }
}
