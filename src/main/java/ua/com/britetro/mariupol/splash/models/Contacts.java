package ua.com.britetro.mariupol.splash.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import eu.livotov.labs.android.sorm.annotations.Column;
import eu.livotov.labs.android.sorm.annotations.Entity;
import eu.livotov.labs.android.sorm.annotations.Id;

import java.util.Arrays;
import java.util.List;

/**
 * The portal's local contacts. gson fills the phone list; sorm stores it packed into one column.
 */
@Entity(table = "Contacts")
public class Contacts {

    private static final String PHONES_SEPARATOR = "\n";

    @Id
    @Column(name = "_ID")
    protected long _id;
    @SerializedName("email")
    @Column(name = "email")
    private String email;
    @SerializedName("phones")
    private List<String> phones;
    /** The phones as stored, one a line; gson leaves it out. */
    @Column(name = "phones")
    private transient String packedPhones;
    @SerializedName("site")
    @Column(name = "site")
    private String webSite;

    /**
     * Packs the phones into their stored column and gives this object to store.
     */
    public Contacts pack() {
        packedPhones = phones == null ? null : TextUtils.join(PHONES_SEPARATOR, phones);
        return this;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The phones as the server gave them, empty ones included; read back from the stored column.
     */
    public List<String> getPhones() {
        if (phones == null && packedPhones != null) {
            phones = Arrays.asList(TextUtils.split(packedPhones, PHONES_SEPARATOR));
        }
        return phones;
    }

    public String getWebSite() {
        return webSite;
    }
}
