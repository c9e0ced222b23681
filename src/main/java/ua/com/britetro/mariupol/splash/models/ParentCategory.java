package ua.com.britetro.mariupol.splash.models;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A category whose subcategories come inside it, under the JSON key "subcats". They are stored
 * in their own table.
 */
public abstract class ParentCategory<S extends Category> extends Category {

    @SerializedName("subcats")
    private List<S> subCategories;

    public List<S> getSubCategories() {
        if (subCategories == null) {
            return Collections.emptyList();
        }
        return subCategories;
    }
}
