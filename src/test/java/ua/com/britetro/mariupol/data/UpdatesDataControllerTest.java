/*
 * Checks how UpdatesDataController stores a downloaded set of category lists and contacts, using a
 * real database under Robolectric. The entity helper builds that set as JSON and can leave lists
 * out, which lets the tests check two things. One is that each save replaces the previous set. The
 * other is when the controller reports its tables as filled. The controller and the
 * FAQDataController instances share one EntityManager, so reads see what the controller wrote.
 */
package ua.com.britetro.mariupol.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.livotov.labs.android.sorm.EntityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ua.com.britetro.mariupol.base.AppModule;
import ua.com.britetro.mariupol.splash.models.Contacts;
import ua.com.britetro.mariupol.splash.models.UpdatesEntity;

@RunWith(RobolectricTestRunner.class)
public class UpdatesDataControllerTest {

    /**
     * The manager opens the app's own database name in the Robolectric application, so rows
     * persist across calls within one test.
     */
    private final EntityManager entityManager = new EntityManager(RuntimeEnvironment.getApplication(), AppModule.DATABASE_NAME);
    private final UpdatesDataController controller = new UpdatesDataController(entityManager);

    /** A set with one item in each counted list, less the lists named. */
    private static UpdatesEntity entity(String faqName, String... without) {
        JsonObject json = new JsonObject();
        // Each of these six lists gets one row with id '1' whose name is the key itself.
        for (String key : new String[]{"newscat", "afishacat", "spravkacat", "areas", "doskacat", "jobcat"}) {
            json.add(key, JsonParser.parseString("[{id: '1', name: '" + key + "'}]"));
        }
        // Catalog and leisure categories share one tree: one category holding one subcategory.
        json.add("catalogcat", JsonParser.parseString("[{id: '1', name: 'c', subcats: [{id: '2', name: 's'}]}]"));
        json.add("dosugcat", json.get("catalogcat"));
        json.add("faqrubrics", JsonParser.parseString("[{id: '1', name: '" + faqName + "'}]"));
        json.add("contacts", JsonParser.parseString("{email: 'a@b.ua', phones: ['1']}"));
        // A removed key leaves the matching entity field null after Gson, for example
        // entity("Partial", "contacts") has no contacts at all.
        for (String key : without) {
            json.remove(key);
        }
        return new Gson().fromJson(json, UpdatesEntity.class);
    }

    @Test
    public void saveUpdatesReplacesTheOldSet() {
        controller.saveUpdates(entity("Old"));
        controller.saveUpdates(entity("New"));

        assertEquals(1, new FAQDataController(entityManager).findAllFAQCategories().size());
        assertEquals("New", new FAQDataController(entityManager).findAllFAQCategories().get(0).getCategoryName());
        assertEquals(1, entityManager.createQuery(Contacts.class).loadCount());

        // Saving a set without contacts throws. The two checks after it show that the FAQ category
        // "New" and the single contacts row are still there, so the old set survives the failed
        // save.
        assertThrows(NullPointerException.class, () -> controller.saveUpdates(entity("Partial", "contacts")));
        assertEquals("a failed save keeps the old set", "New",
                new FAQDataController(entityManager).findAllFAQCategories().get(0).getCategoryName());
        assertEquals(1, entityManager.createQuery(Contacts.class).loadCount());
    }

    @Test
    public void tablesCountAsFilledOnlyWhenEveryCountedOneHoldsRows() {
        // On a fresh database no counted table holds rows yet.
        assertFalse(controller.isUpdatesTablesNotEmpty());

        controller.saveUpdates(entity("F"));
        assertTrue("shopping tables are not counted", controller.isUpdatesTablesNotEmpty());

        // Leaving out only the jobcat list turns the answer false, so every counted list must hold
        // rows.
        controller.saveUpdates(entity("F", "jobcat"));
        assertFalse(controller.isUpdatesTablesNotEmpty());
    }
}
