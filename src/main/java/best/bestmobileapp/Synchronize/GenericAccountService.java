/*
 * Supplies the account type and the single account that the app's syncs run under, and the
 * authenticator that the account framework binds to for that type. The framework creates the
 * service, so onCreate builds the authenticator, and onBind then hands over its binder. The
 * authenticator does no real work. Most of its operations throw UnsupportedOperationException,
 * while addAccount and confirmCredentials return null.
 */
package best.bestmobileapp.Synchronize;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Hands the host an authenticator for the app's sync account. The account has no credentials, so
 * the authenticator supports none of the credential operations.
 */
public class GenericAccountService extends Service {
    /**
     * This is the same string as the authority in EntryContract's URI, and the login test uses it
     * as the sync authority too.
     */
    public static final String accountType = "com.bestmobileapp.android.network.sync.basicsyncadapter";
    private Authenticator authenticator;

    /**
     * Android's Account compares by name and type, so each fresh instance built here refers to the
     * same one account.
     */
    public static Account getSyncAccount() {
        return new Account("BestMobileApp", accountType);
    }

    @Override
    public void onCreate() {
        // The framework calls onCreate before onBind, so the authenticator exists by the time its
        // binder is requested.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Service service) {
            super(service);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String type, String tokenType,
                                 String[] features, Bundle options) {
            // Returning null instead of throwing means an add-account request raises no exception,
            // but it also creates nothing.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            // Like addAccount, this returns null and checks nothing, since the account has no
            // credentials to confirm.
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String tokenType,
                                   Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String tokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String tokenType,
                                        Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            throw new UnsupportedOperationException();
        }
    }
}
