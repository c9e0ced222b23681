/*
 * Reads the updates reply into an UpdatesEntity, which SplashActivity hands to the data controller
 * to save.
 */
package ua.com.britetro.mariupol.splash.api;

import ua.com.britetro.mariupol.framework.netutils.ModelResponse;
import ua.com.britetro.mariupol.splash.models.UpdatesEntity;

public class UpdatesResponse extends ModelResponse<UpdatesEntity> {

    public UpdatesResponse() {
        super(UpdatesEntity.class);
    }
}
