/*
 * Dagger binding that creates and injects FAQFragment. attach asks the linker for the named
 * FAQDataController binding and for the members binding of BaseFABListFragment, so it must run
 * before get or injectMembers, whose fields are null until then. get builds the fragment with its
 * no-argument constructor and then injects it; injectMembers sets faqDataController first and then
 * lets the supertype binding fill the base class fields.
 */
package ua.com.britetro.mariupol.faq;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import ua.com.britetro.mariupol.base.BaseFABListFragment;
import ua.com.britetro.mariupol.data.FAQDataController;

/**
 * A binding for {@link ua.com.britetro.mariupol.faq.FAQFragment}.
 */
public final class FAQFragment$$InjectAdapter extends Binding<FAQFragment> implements Provider<FAQFragment>, MembersInjector<FAQFragment> {
  private Binding<FAQDataController> faqDataController;
  private Binding<BaseFABListFragment> supertype;

  public FAQFragment$$InjectAdapter() {
    super("ua.com.britetro.mariupol.faq.FAQFragment", "members/ua.com.britetro.mariupol.faq.FAQFragment", false, FAQFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the @Named value, so it must match the qualifier on the field.
    faqDataController = (Binding<FAQDataController>) linker.requestBinding("@javax.inject.Named(value=FAQDataController)/ua.com.britetro.mariupol.data.FAQDataController", FAQFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFABListFragment>) linker.requestBinding("members/ua.com.britetro.mariupol.base.BaseFABListFragment", FAQFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(faqDataController);
    injectMembersBindings.add(supertype);
  }

  @Override public FAQFragment get() {
    FAQFragment result = new FAQFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FAQFragment object) {
    object.faqDataController = faqDataController.get();
    supertype.injectMembers(object);
  }
}
