package com.google.firebase.auth;

import org.json.JSONObject;

import o.qB;
import o.qZ;
import o.uu;

/**
 * Stand-in for the auth service: the id token is read as a JSON object of claims, its "sub" the
 * user's id and its "email" the user's email.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public User write;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public qB<Object> write(uu credential) {
        qZ<Object> task = new qZ<>();
        try {
            JSONObject claims = new JSONObject(credential.idToken);
            write = new User(claims.getString("sub"), claims.getString("email"));
            task.MediaBrowserCompat$CustomActionResultReceiver(write);
        } catch (Exception e) {
            task.read(e);
        }
        return task;
    }

    public void read() {
        write = null;
    }

    public static class User {
        private final String uid;
        private final String email;

        User(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }

        public String read() {
            return uid;
        }

        public String MediaBrowserCompat$SearchResultReceiver() {
            return email;
        }
    }
}
