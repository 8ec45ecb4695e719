// Stand-in for FirebaseInstanceId: no server here; c() is a finished task with an id made on
// this device.
package com.google.firebase.iid;

import java.util.UUID;

import c.e.b.b.h.b0;
import c.e.b.b.h.g_2;
import c.e.d.k.a_2;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId b() {
        return INSTANCE;
    }

    public g_2<a_2> c() {
        return new b0<>(new a_2(id), null);
    }
}
