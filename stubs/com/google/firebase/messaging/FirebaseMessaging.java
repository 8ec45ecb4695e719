// Stand-in for FirebaseMessaging: no server here; its topic queue c_4 is applied locally.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import c.e.d.o.v;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final v c_4 = new v();

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return INSTANCE;
    }
}
