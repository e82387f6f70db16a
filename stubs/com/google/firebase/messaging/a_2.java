// Stand-in for Firebase Messaging's service starter; not the real library.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static final Object b = new Object();

    /** Play services is absent here, so delivery through it fails. */
    public static m5.i_2<Integer> a(Context context, Intent intent) {
        m5.u_2<Integer> task = new m5.u_2<>();
        task.s(new IllegalStateException("Google Play services is not available"));
        return task;
    }
}
