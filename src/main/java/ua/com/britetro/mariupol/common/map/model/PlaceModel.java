package ua.com.britetro.mariupol.common.map.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A catalog place: what its map sheet shows, and where a route to it leads.
 */
public class PlaceModel {

    private String title;
    private String address;
    private String icon;
    @SerializedName("working_times")
    private String workingTimes;
    private String phone;
    private double lat;
    private double lng;
    private List<Social> socials;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getIcon() {
        return icon;
    }

    public String getWorkingTimes() {
        return workingTimes;
    }

    public String getPhone() {
        return phone;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<Social> getSocials() {
        if (socials == null) {
            return Collections.emptyList();
        }
        return socials;
    }

    /** One of the place's pages on a social network. */
    public static class Social {
        public String name;
        public String url;
    }
}
