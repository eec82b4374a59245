// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult: the result of
// FirebaseInstanceId.getInstanceId(), carrying the device's push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
