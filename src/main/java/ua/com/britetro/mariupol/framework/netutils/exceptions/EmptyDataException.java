package ua.com.britetro.mariupol.framework.netutils.exceptions;

/**
 * The server answered, but with nothing to show.
 */
public class EmptyDataException extends Exception {
}
