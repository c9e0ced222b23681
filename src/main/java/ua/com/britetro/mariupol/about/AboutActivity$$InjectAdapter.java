/*
 * Injects an AboutActivity. attach asks the linker for the named ContactsDataController binding
 * and for CISBaseActivity's members binding. injectMembers then sets the activity's field from the
 * first and passes the object to the second, so the superclass's injections run too. attach must
 * run before get or injectMembers, because both use the bindings it stores.
 */
package ua.com.britetro.mariupol.about;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.data.ContactsDataController;

/**
 * A binding for {@link ua.com.britetro.mariupol.about.AboutActivity}, written by hand in the form
 * that Dagger's compiler would generate (the build runs no annotation processor).
 */
public final class AboutActivity$$InjectAdapter extends Binding<AboutActivity> implements Provider<AboutActivity>, MembersInjector<AboutActivity> {
  /**
   * Filled from the binding named "ContactsDataController".
   */
  private Binding<ContactsDataController> mContactsDataController;
  private Binding<CISBaseActivity> supertype;

  public AboutActivity$$InjectAdapter() {
    // The first string is the provide key and the second the members key; the latter must equal
    // the members entry in AppModule's adapter INJECTS. false marks the binding as not a
    // singleton.
    super("ua.com.britetro.mariupol.about.AboutActivity", "members/ua.com.britetro.mariupol.about.AboutActivity", false, AboutActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // This key must match, character for character, the provide key that AppModule$$ModuleAdapter
    // registers for the named ContactsDataController; otherwise the linker finds no binding.
    mContactsDataController = (Binding<ContactsDataController>) linker.requestBinding("@javax.inject.Named(value=ContactsDataController)/ua.com.britetro.mariupol.data.ContactsDataController", AboutActivity.class, getClass().getClassLoader());
    supertype = (Binding<CISBaseActivity>) linker.requestBinding("members/ua.com.britetro.mariupol.base.CISBaseActivity", AboutActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContactsDataController);
    injectMembersBindings.add(supertype);
  }

  @Override public AboutActivity get() {
    // get builds the activity with the no-argument constructor and then injects it.
    // Injector.inject on an existing object goes through injectMembers alone.
    AboutActivity result = new AboutActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AboutActivity object) {
    object.mContactsDataController = mContactsDataController.get();
    supertype.injectMembers(object);
  }
}
