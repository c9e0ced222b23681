/*
 * Registers AppModule's four singleton providers with Dagger: an EntityManager and three data
 * controllers, each built by calling the matching AppModule method. Each data-controller binding
 * asks the linker for the EntityManager binding in attach and passes its value to the module
 * method in get, so all three share the instance that singleton holds. Other adapters request the
 * provide keys registered here, so a key changed here must change there too.
 */
package ua.com.britetro.mariupol.base;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import eu.livotov.labs.android.sorm.EntityManager;

import java.util.Set;

import javax.inject.Provider;

import ua.com.britetro.mariupol.data.ContactsDataController;
import ua.com.britetro.mariupol.data.FAQDataController;
import ua.com.britetro.mariupol.data.UpdatesDataController;

/**
 * The bindings of {@link AppModule}, written by hand in the form that Dagger's compiler would
 * generate (the build runs no annotation processor). Keys take the compiler's form, which the
 * inject adapters ask for.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  private static final String[] INJECTS = {
      "members/ua.com.britetro.mariupol.splash.SplashActivity",
      "members/ua.com.britetro.mariupol.faq.FAQFragment",
      "members/ua.com.britetro.mariupol.about.AboutActivity",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};
  private static final String ENTITY_MANAGER = "eu.livotov.labs.android.sorm.EntityManager";

  public AppModule$$ModuleAdapter() {
    // complete is true because every dependency of these bindings, the EntityManager alone, is
    // bound within this module.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, final AppModule module) {
    // This key has no @Named qualifier, matching the unqualified provideEntityManager. The
    // data-controller adapters request the same ENTITY_MANAGER string.
    add(bindings, new ProvidesAdapter<EntityManager>(ENTITY_MANAGER, "provideEntityManager") {
      @Override public EntityManager get() {
        return module.provideEntityManager();
      }
    });
    // UpdatesDataController is bound without a name, like its provider method, unlike the other
    // two controllers.
    add(bindings, new DataControllerProvidesAdapter<UpdatesDataController>("ua.com.britetro.mariupol.data.UpdatesDataController", "provideUpdatesDataController") {
      @Override public UpdatesDataController get() {
        return module.provideUpdatesDataController(entityManager.get());
      }
    });
    // The qualifier inside the key must match @Named("FAQDataController") on the module method and
    // the key any inject adapter requests.
    add(bindings, new DataControllerProvidesAdapter<FAQDataController>("@javax.inject.Named(value=FAQDataController)/ua.com.britetro.mariupol.data.FAQDataController", "provideFAQDataController") {
      @Override public FAQDataController get() {
        return module.provideFAQDataController(entityManager.get());
      }
    });
    add(bindings, new DataControllerProvidesAdapter<ContactsDataController>("@javax.inject.Named(value=ContactsDataController)/ua.com.britetro.mariupol.data.ContactsDataController", "provideContactsDataController") {
      @Override public ContactsDataController get() {
        return module.provideContactsDataController(entityManager.get());
      }
    });
  }

  private static void add(BindingsGroup bindings, ProvidesBinding<?> binding) {
    bindings.contributeProvidesBinding(binding.provideKey, binding);
  }

  /**
   * A singleton binding served by one @Provides method of AppModule.
   */
  abstract static class ProvidesAdapter<T> extends ProvidesBinding<T> implements Provider<T> {
    ProvidesAdapter(String key, String method) {
      // IS_SINGLETON makes the graph call get once and hand out that one object afterwards,
      // matching @Singleton on each method of AppModule.
      super(key, IS_SINGLETON, "ua.com.britetro.mariupol.base.AppModule", method);
      setLibrary(false);
    }
  }

  /**
   * A data controller's binding, which links to the EntityManager that its method takes.
   */
  abstract static class DataControllerProvidesAdapter<T> extends ProvidesAdapter<T> {
    protected Binding<EntityManager> entityManager;

    DataControllerProvidesAdapter(String key, String method) {
      super(key, method);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requested with AppModule as the requiring class, so a missing EntityManager binding is
      // reported against the module.
      entityManager = (Binding<EntityManager>) linker.requestBinding(ENTITY_MANAGER, AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The EntityManager goes into getBindings, not injectMembersBindings, because get consumes
      // it as a value.
      getBindings.add(entityManager);
    }
  }
}
