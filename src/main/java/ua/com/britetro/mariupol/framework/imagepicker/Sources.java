package ua.com.britetro.mariupol.framework.imagepicker;

public enum Sources {
    GALLERY, CAMERA
}
