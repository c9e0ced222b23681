/*
 * Area entry with a category's id and name, stored in ReferenceArea.
 */
package ua.com.britetro.mariupol.splash.models;

import eu.livotov.labs.android.sorm.annotations.Entity;

@Entity(table = "ReferenceArea")
public class ReferenceArea extends Category {
}
