/*
 * Top category whose subcats gson reads as LeisureSubCategory; stored in LeisureCategory.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "LeisureCategory")
public class LeisureCategory extends ParentCategory<LeisureSubCategory> {
}
