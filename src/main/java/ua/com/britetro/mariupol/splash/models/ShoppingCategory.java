/*
 * Top category whose subcats gson reads as ShoppingSubCategory; stored in ShoppingCategory.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "ShoppingCategory")
public class ShoppingCategory extends ParentCategory<ShoppingSubCategory> {
}
