package ua.com.britetro.mariupol;

public class Config {

    public static final boolean DEBUG = false;

    /**
     * The portal server's API address: the system property api.url, else the portal's own.
     */
    public static String getApiUrl() {
        return System.getProperty("api.url", "http://www.05745.com.ua/api/");
    }
}
