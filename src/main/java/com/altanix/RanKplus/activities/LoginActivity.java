/*
 * Hosts the login screen: it starts a LoginFragment tagged "LoginFragment", fetches a Firebase
 * Cloud Messaging token into RegId in the background, and runs Google sign-in on request.
 * Sign_in_with_gmail builds a client that asks for the email address. If a last signed-in account
 * is found, it hands the full name and email to the fragment's checkEmailLogin. Otherwise it
 * launches Google's sign-in screen with request code 123. The result comes back through
 * onActivityResult to handleSignInResult, which forwards the same data to the fragment.
 */
package com.altanix.RanKplus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.fragment.authfragments.LoginFragment;

import java.util.Objects;

public class LoginActivity extends AppCompatActivity {
    private FirebaseAuth mAuth;
    /**
     * RegId stays the empty string until the token request succeeds. Code that reads it early, or
     * after a failed request, gets "".
     */
    public String RegId = "";

    GoogleSignInClient mGoogleSignInClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mAuth = FirebaseAuth.getInstance();

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        // A successful task with a null token throws here inside the listener, and
                        // RegId keeps its previous value.
                        Objects.requireNonNull(token);
                        RegId = token;
                    }
                });

        // A re-created activity gets its fragments back from the saved state, so the login screen
        // is added only on the first start.
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        LoginFragment loginFragment = new LoginFragment();
        // The tag given here is the one both sign-in paths use to find the fragment again.
        ft.replace(R.id.containerfull, loginFragment, "LoginFragment");
        ft.commit();
    }

    public void Sign_in_with_gmail() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // signout from google
        mGoogleSignInClient.signOut();

        // check if signed-in from google or not
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);

        // user is login then get data from this account
        // and pass it to the login fragment, else signin with activity
        if (acct != null) {
            String personId = acct.getId();
            // Concatenating with "" turns a null name part into the text "null". For example, a
            // missing family name makes sendpersonGivenName read "Given null".
            String personGivenName = "" + acct.getGivenName();
            String personFamilyName = "" + acct.getFamilyName();
            String personEmail = "" + acct.getEmail();
            String sendpersonGivenName = personGivenName+" "+personFamilyName;

            LoginFragment loginFragment =
                    (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFragment");
            // The lookup yields null when no fragment with that tag is attached. In that case the
            // account data is dropped without any call.
            if (loginFragment != null) {
                   loginFragment.checkEmailLogin(sendpersonGivenName, personEmail);
            }
        } else {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // The request code 123 must match the check in onActivityResult, or the result is
            // never handled.
            startActivityForResult(signInIntent, 123);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult with ApiException.class rethrows a failed sign-in as ApiException, so the
            // catch block below handles cancelled or failed attempts.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                String personId = account.getId();
                String personGivenName = "" + account.getGivenName();
                String personFamilyName = "" + account.getFamilyName();
                String personEmail = "" + account.getEmail();
                String sendpersonGivenName = personGivenName+" "+personFamilyName;

                LoginFragment loginFragment =
                        (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFragment");
                if (loginFragment != null) {
                    loginFragment.checkEmailLogin(sendpersonGivenName, personEmail);
                }
            }

        } catch (ApiException e) {
            // On failure only the status code is logged, and the fragment is not called.
            Log.w("Error message", "signInResult:failed code=" + e.getStatusCode());
        }

    }
}
