package ua.com.britetro.mariupol.base.permissions;

public interface PermissionToken {

    void continuePermissionRequest();
}
