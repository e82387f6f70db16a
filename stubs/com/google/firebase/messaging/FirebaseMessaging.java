// Stand-in for Firebase Messaging's entry point; not the real library.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Play services is absent here, so the subscription task fails. */
    public m5.i_2<Void> subscribeToTopic(String topic) {
        m5.u_2<Void> task = new m5.u_2<>();
        task.s(new IOException("SERVICE_NOT_AVAILABLE"));
        return task;
    }
}
