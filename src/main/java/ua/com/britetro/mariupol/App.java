package ua.com.britetro.mariupol;

import android.app.Application;
import android.content.Context;

import com.squareup.picasso.Picasso;

import ua.com.britetro.mariupol.base.AppModule;
import ua.com.britetro.mariupol.base.Injector;
import ua.com.britetro.mariupol.data.AuthManager;

public class App extends Application {

    private static App sInstance;

    private AuthManager mAuthManager;

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Injector.init(new AppModule(this));
        // Picasso's own provider sets its singleton only where manifest providers run.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // A process that creates the application more than once (as tests do) keeps the first.
        }
    }

    public AuthManager getAuthManager() {
        if (mAuthManager == null) {
            mAuthManager = new AuthManager(this);
        }
        return mAuthManager;
    }
}
