package ua.com.britetro.mariupol.data;

import eu.livotov.labs.android.sorm.EntityManager;

import java.util.List;

import ua.com.britetro.mariupol.splash.models.Contacts;

/**
 * Gives read access to the contacts that UpdatesDataController.saveUpdates stores.
 */
public class ContactsDataController {

    private EntityManager entityManager;

    public ContactsDataController(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    /**
     * The stored contacts, or empty ones while none are stored.
     */
    public Contacts findLocalContacts() {
        List<Contacts> contacts = entityManager.findAll(Contacts.class);
        return contacts.isEmpty() ? new Contacts() : contacts.get(0);
    }
}
