/*
 * Reads FAQ categories through the given EntityManager; each findAllFAQCategories call queries
 * every stored FAQCategory row, with no caching or filtering.
 */
package ua.com.britetro.mariupol.data;

import eu.livotov.labs.android.sorm.EntityManager;

import java.util.List;

import ua.com.britetro.mariupol.splash.models.FAQCategory;

public class FAQDataController {

    private EntityManager entityManager;

    public FAQDataController(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public List<FAQCategory> findAllFAQCategories() {
        return entityManager.findAll(FAQCategory.class);
    }

}
