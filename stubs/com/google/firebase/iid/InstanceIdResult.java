// Stand-in for the instance-id result of FirebaseInstanceId: the id.
package com.google.firebase.iid;

public class InstanceIdResult {
    public final String id;

    public InstanceIdResult(String id) {
        this.id = id;
    }
}
