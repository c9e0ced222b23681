package ua.com.britetro.mariupol.framework.base;

import android.os.Parcelable;

/**
 * Base of the models that gson fills and that screens pass to each other as Parcelables.
 */
public abstract class AbstractModel implements Parcelable {
}
