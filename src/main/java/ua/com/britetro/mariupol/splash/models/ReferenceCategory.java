/*
 * Flat category; sorm stores its rows in the ReferenceCategory table.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "ReferenceCategory")
public class ReferenceCategory extends Category {
}
