/*
 * Declares how the graph builds the app's database access: one EntityManager over DATABASE_NAME,
 * created with the context given here, and three data controllers that each wrap that same
 * EntityManager. Every provider is a singleton, so the graph builds one instance of each type. The
 * FAQ and contacts controllers are bound under names, so they must be injected with the same
 * @Named value.
 */
package ua.com.britetro.mariupol.base;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import eu.livotov.labs.android.sorm.EntityManager;

import javax.inject.Named;
import javax.inject.Singleton;

import ua.com.britetro.mariupol.about.AboutActivity;
import ua.com.britetro.mariupol.data.ContactsDataController;
import ua.com.britetro.mariupol.data.FAQDataController;
import ua.com.britetro.mariupol.data.UpdatesDataController;
import ua.com.britetro.mariupol.faq.FAQFragment;
import ua.com.britetro.mariupol.splash.SplashActivity;

/**
 * The data layer over the app's database. Its adapter, AppModule$$ModuleAdapter, is written by
 * hand: keep the two in step.
 */
@Module(injects = {SplashActivity.class, FAQFragment.class, AboutActivity.class})
public class AppModule {

    public static final String DATABASE_NAME = "mariupol.db";

    // App passes itself here, so the database is opened with the application context.
    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    EntityManager provideEntityManager() {
        // Built once, on first request, because the binding is a singleton; each data controller
        // below receives this instance.
        return new EntityManager(mContext, DATABASE_NAME);
    }

    @Provides
    @Singleton
    UpdatesDataController provideUpdatesDataController(EntityManager entityManager) {
        return new UpdatesDataController(entityManager);
    }

    @Provides
    @Singleton
    @Named("FAQDataController")
    FAQDataController provideFAQDataController(EntityManager entityManager) {
        return new FAQDataController(entityManager);
    }

    @Provides
    @Singleton
    @Named("ContactsDataController")
    ContactsDataController provideContactsDataController(EntityManager entityManager) {
        return new ContactsDataController(entityManager);
    }
}
