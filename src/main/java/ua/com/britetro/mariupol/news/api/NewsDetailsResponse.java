/*
 * Reads the news endpoint's answer as one NewsModel.
 */
package ua.com.britetro.mariupol.news.api;

import ua.com.britetro.mariupol.framework.netutils.ModelResponse;
import ua.com.britetro.mariupol.news.model.NewsModel;

public class NewsDetailsResponse extends ModelResponse<NewsModel> {

    public NewsDetailsResponse() {
        super(NewsModel.class);
    }
}
