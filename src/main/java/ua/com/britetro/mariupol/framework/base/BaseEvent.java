package ua.com.britetro.mariupol.framework.base;

/**
 * Base of the events posted on the Otto bus.
 */
public abstract class BaseEvent {
}
