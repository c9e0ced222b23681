/*
 * Flat category; sorm stores its rows in the NewsCategory table.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "NewsCategory")
public class NewsCategory extends Category {
}
