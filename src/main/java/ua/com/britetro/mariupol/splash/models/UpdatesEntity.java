/*
 * Gson-mapped payload that carries category lists for news, events, catalog, leisure, shopping,
 * reference, board, jobs and FAQ rubrics, plus reference areas and contacts. Each list getter
 * returns an empty list when its JSON key was missing or null, so callers can iterate without null
 * checks. getContacts has no such default.
 */
package ua.com.britetro.mariupol.splash.models;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class UpdatesEntity{

    /**
     * The JSON keys differ from the field names; renaming a field is harmless, but changing an
     * annotation string breaks the mapping for that list.
     */
    @SerializedName("newscat")
    private List<NewsCategory> newsCategoryList;
    @SerializedName("afishacat")
    private List<EventsCategory> eventsCategoryList;
    @SerializedName("catalogcat")
    private List<CatalogCategory> catalogCategoryList;
    @SerializedName("dosugcat")
    private List<LeisureCategory> leisureCategoryList;
    @SerializedName("shopcat")
    private List<ShoppingCategory> shoppingCategoryList;
    @SerializedName("spravkacat")
    private List<ReferenceCategory> referenceCategoryList;
    @SerializedName("areas")
    private List<ReferenceArea> referenceAreaList;
    @SerializedName("doskacat")
    private List<BoardCategory> boardCategoryList;
    @SerializedName("jobcat")
    private List<JobCategory> jobCategoryList;
    @SerializedName("faqrubrics")
    private List<FAQCategory> faqCategoryList;
    @SerializedName("contacts")
    private Contacts contacts;

    public List<NewsCategory> getNewsCategoryList() {
        if (newsCategoryList == null) {
            // The empty fallback is immutable, so adding to it throws, while a list that was
            // present is returned as the same mutable object with no copy.
            return Collections.emptyList();
        }
        return newsCategoryList;
    }

    public List<EventsCategory> getEventsCategoryList() {
        if (eventsCategoryList == null) {
            return Collections.emptyList();
        }
        return eventsCategoryList;
    }

    public List<CatalogCategory> getCatalogCategoryList() {
        if (catalogCategoryList == null) {
            return Collections.emptyList();
        }
        return catalogCategoryList;
    }

    public List<LeisureCategory> getLeisureCategoryList() {
        if (leisureCategoryList == null) {
            return Collections.emptyList();
        }
        return leisureCategoryList;
    }

    public List<ShoppingCategory> getShoppingCategoryList() {
        if (shoppingCategoryList == null) {
            return Collections.emptyList();
        }
        return shoppingCategoryList;
    }

    public List<ReferenceCategory> getReferenceCategoryList() {
        if (referenceCategoryList == null) {
            return Collections.emptyList();
        }
        return referenceCategoryList;
    }

    public List<ReferenceArea> getReferenceAreaList() {
        if (referenceAreaList == null) {
            return Collections.emptyList();
        }
        return referenceAreaList;
    }

    public List<BoardCategory> getBoardCategoryList() {
        if (boardCategoryList == null) {
            return Collections.emptyList();
        }
        return boardCategoryList;
    }

    public List<JobCategory> getJobCategoryList() {
        if (jobCategoryList == null) {
            return Collections.emptyList();
        }
        return jobCategoryList;
    }

    /**
     * Entries under "faqrubrics" are filled through FAQCategory's own "id" and "name" mappings.
     */
    public List<FAQCategory> getFaqCategoryList() {
        if (faqCategoryList == null) {
            return Collections.emptyList();
        }
        return faqCategoryList;
    }

    /**
     * Returns null when the payload had no "contacts" key.
     */
    public Contacts getContacts() {
        return contacts;
    }
}
