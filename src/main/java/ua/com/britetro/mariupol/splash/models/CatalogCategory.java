/*
 * Top category whose subcats gson reads as CatalogSubCategory; stored in CatalogCategory.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "CatalogCategory")
public class CatalogCategory extends ParentCategory<CatalogSubCategory> {
}
