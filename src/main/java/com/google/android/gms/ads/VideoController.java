package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.concurrent.GuardedBy;

import x3.r0_2;

import y4.un;
import y4.vm;

public final class VideoController {

    @GuardedBy("lock")
    public vm b;
    @GuardedBy("lock")
    public VideoLifecycleCallbacks c;
    /**
     * Lock used to synchronize access to b and c between threads.
     */
    public final Object lock = new Object();

    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks videoLifecycleCallbacks) {
        synchronized (this.lock) {
            this.c = videoLifecycleCallbacks;
            if (this.b != null) {
                try {
                    this.b.n1(new un(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    r0_2.g("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void b(vm controller) {
        synchronized (this.lock) {
            this.b = controller;
            if (this.c != null) {
                setVideoLifecycleCallbacks(this.c);
            }
        }
    }

    public static abstract class VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
