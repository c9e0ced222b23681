package ua.com.britetro.mariupol.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ua.com.britetro.mariupol.App;

/**
 * Keeps the signed-in user (name, token and picture) in the app's preferences.
 */
public class AuthManager {

    private static final String KEY_NAME = "user_name";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_PICTURE = "user_picture";

    private final SharedPreferences mPreferences;

    public AuthManager(Context context) {
        mPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    public static AuthManager getInstance(Context context) {
        return ((App) context.getApplicationContext()).getAuthManager();
    }

    public void saveUser(String name, String token, String picture) {
        mPreferences.edit().putString(KEY_NAME, name).putString(KEY_TOKEN, token).putString(KEY_PICTURE, picture).apply();
    }

    public boolean isUserAuth() {
        return !TextUtils.isEmpty(getUserToken());
    }

    public String getUserName() {
        return mPreferences.getString(KEY_NAME, null);
    }

    public String getUserToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public String getUserPic() {
        return mPreferences.getString(KEY_PICTURE, null);
    }
}
