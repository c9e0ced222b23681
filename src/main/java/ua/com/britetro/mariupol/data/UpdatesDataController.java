/*
 * Stores and checks the set of category lists that arrives in one UpdatesEntity. saveUpdates
 * replaces the whole stored set inside one transaction. It first wipes the tables through
 * deleteAllUpdates, then inserts each top-level list, then each catalog, leisure and shopping
 * category's own sub-categories, and finally the packed contacts. isUpdatesTablesNotEmpty checks
 * the stored set by counting rows table by table. All three methods share the one EntityManager
 * passed to the constructor.
 */
package ua.com.britetro.mariupol.data;

import eu.livotov.labs.android.sorm.EntityManager;

import ua.com.britetro.mariupol.splash.models.BoardCategory;
import ua.com.britetro.mariupol.splash.models.CatalogCategory;
import ua.com.britetro.mariupol.splash.models.CatalogSubCategory;
import ua.com.britetro.mariupol.splash.models.Contacts;
import ua.com.britetro.mariupol.splash.models.EventsCategory;
import ua.com.britetro.mariupol.splash.models.FAQCategory;
import ua.com.britetro.mariupol.splash.models.JobCategory;
import ua.com.britetro.mariupol.splash.models.LeisureCategory;
import ua.com.britetro.mariupol.splash.models.LeisureSubCategory;
import ua.com.britetro.mariupol.splash.models.NewsCategory;
import ua.com.britetro.mariupol.splash.models.ReferenceArea;
import ua.com.britetro.mariupol.splash.models.ReferenceCategory;
import ua.com.britetro.mariupol.splash.models.ShoppingCategory;
import ua.com.britetro.mariupol.splash.models.ShoppingSubCategory;
import ua.com.britetro.mariupol.splash.models.UpdatesEntity;

public class UpdatesDataController {

    private EntityManager entityManager;

    public UpdatesDataController(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    /**
     * Checks that the updates tables are not empty
     * @return - returns true if all tables are not empty, false in any other case
     */
    public boolean isUpdatesTablesNotEmpty() {
        // The && chain stops at the first table with zero rows. For example, an empty
        // BoardCategory table means only one count query runs and false is returned.
        // ShoppingCategory and ShoppingSubCategory are not among the counted tables, so their row
        // counts do not affect the result.
        return entityManager.createQuery(BoardCategory.class).loadCount()> 0 &&
               entityManager.createQuery(CatalogCategory.class).loadCount() > 0 &&
                entityManager.createQuery(CatalogSubCategory.class).loadCount() > 0 &&
                entityManager.createQuery(EventsCategory.class).loadCount()> 0 &&
               entityManager.createQuery(JobCategory.class).loadCount()> 0 &&
                entityManager.createQuery(LeisureCategory.class).loadCount()> 0 &&
                entityManager.createQuery(LeisureSubCategory.class).loadCount()> 0 &&
                entityManager.createQuery(NewsCategory.class).loadCount()> 0 &&
                entityManager.createQuery(ReferenceArea.class).loadCount()> 0 &&
                entityManager.createQuery(ReferenceCategory.class).loadCount()> 0 &&
                entityManager.createQuery(Contacts.class).loadCount() > 0 &&
                entityManager.createQuery(FAQCategory.class).loadCount() > 0;

    }

    /**SAVE ALL UPDATES DATA
     */
    public void saveUpdates(UpdatesEntity entity) {
        // A null entity does nothing: no transaction is opened and the stored rows stay as they
        // were.
        if(entity != null) {
            try {
                // The deletes and all inserts below form one unit, and deleteAllUpdates runs
                // inside it rather than in a transaction of its own.
                entityManager.beginTransaction();
                // Wiping first means the stored set afterwards holds only this entity's rows, so a
                // repeated save does not add duplicates of earlier ones.
                deleteAllUpdates();
                for (BoardCategory boardCategory : entity.getBoardCategoryList()) {
                    entityManager.create(boardCategory);
                }
                for (CatalogCategory catalogCategory : entity.getCatalogCategoryList()) {
                    entityManager.create(catalogCategory);
                    // Sub-categories come from each parent's own list, not from a top-level list
                    // on the entity, so a parent that is left out also leaves out its
                    // sub-categories.
                    for (CatalogSubCategory catalogSubCategory : catalogCategory.getSubCategories()) {
                        entityManager.create(catalogSubCategory);
                    }
                }
                for (EventsCategory eventsCategory : entity.getEventsCategoryList()) {
                    entityManager.create(eventsCategory);
                }
                for (JobCategory jobCategory : entity.getJobCategoryList()) {
                    entityManager.create(jobCategory);
                }
                for (LeisureCategory leisureCategory : entity.getLeisureCategoryList()) {
                    entityManager.create(leisureCategory);
                    for (LeisureSubCategory leisureSubCategory : leisureCategory.getSubCategories()) {
                        entityManager.create(leisureSubCategory);
                    }
                }
                for (NewsCategory newsCategory : entity.getNewsCategoryList()) {
                    entityManager.create(newsCategory);
                }
                for (ReferenceArea referenceArea : entity.getReferenceAreaList()) {
                    entityManager.create(referenceArea);
                }
                for (ReferenceCategory referenceCategory : entity.getReferenceCategoryList()) {
                    entityManager.create(referenceCategory);
                }
                for (FAQCategory faqCategory : entity.getFaqCategoryList()) {
                    entityManager.create(faqCategory);
                }
                for (ShoppingCategory shoppingCategory : entity.getShoppingCategoryList()) {
                    entityManager.create(shoppingCategory);
                    for (ShoppingSubCategory shoppingSubCategory : shoppingCategory.getSubCategories()) {
                        entityManager.create(shoppingSubCategory);
                    }
                }
                // Contacts is a single object, stored in packed form after all lists. If
                // getContacts returns null, the NullPointerException is a RuntimeException, so the
                // catch below rolls everything back.
                entityManager.create(entity.getContacts().pack());
                // Commit happens only after every insert succeeds, so readers never see a
                // half-replaced set.
                entityManager.commit();
            } catch (RuntimeException e) {
                // If a create throws, the deletes and creates done before it are rolled back, so
                // the old set stays, and the exception then propagates.
                entityManager.rollback();
                // The same exception is rethrown so the caller learns the save failed.
                throw e;
            }
        }
    }

    /**
     * Clears fourteen entity tables, including both shopping tables that isUpdatesTablesNotEmpty
     * does not count. It opens no transaction itself, so when saveUpdates calls it, its deletes
     * join the caller's transaction and are undone by a rollback.
     */
    public void deleteAllUpdates() {
        entityManager.deleteAll(BoardCategory.class);
        entityManager.deleteAll(CatalogCategory.class);
        entityManager.deleteAll(CatalogSubCategory.class);
        entityManager.deleteAll(EventsCategory.class);
        entityManager.deleteAll(JobCategory.class);
        entityManager.deleteAll(LeisureCategory.class);
        entityManager.deleteAll(LeisureSubCategory.class);
        entityManager.deleteAll(NewsCategory.class);
        entityManager.deleteAll(ReferenceCategory.class);
        entityManager.deleteAll(ReferenceArea.class);
        entityManager.deleteAll(ShoppingCategory.class);
        entityManager.deleteAll(ShoppingSubCategory.class);
        entityManager.deleteAll(Contacts.class);
        entityManager.deleteAll(FAQCategory.class);
    }
}
