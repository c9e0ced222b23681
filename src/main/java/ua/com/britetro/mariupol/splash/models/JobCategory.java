/*
 * Flat category; sorm stores its rows in the JobCategory table.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "JobCategory")
public class JobCategory extends Category {
}
