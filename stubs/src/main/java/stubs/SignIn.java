package stubs;

/**
 * Stand-in for the outside sign-in service that the app's users sign in with, which can't be had
 * here. It answers "not signed in" unless a test's or a run's own call has set the account it
 * gives; nothing in the app sets it.
 */
public class SignIn {

    private static Account sAccount;

    public static void setAccount(Account account) {
        sAccount = account;
    }

    public static void signIn(Callback callback) {
        if (sAccount != null) {
            callback.onSignedIn(sAccount);
        } else {
            callback.onNotSignedIn();
        }
    }

    public static class Account {
        public final String name;
        public final String token;
        public final String pictureUrl;

        public Account(String name, String token, String pictureUrl) {
            this.name = name;
            this.token = token;
            this.pictureUrl = pictureUrl;
        }
    }

    public interface Callback {
        void onSignedIn(Account account);

        void onNotSignedIn();
    }
}
