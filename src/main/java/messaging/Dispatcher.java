/*
 * Holds two untyped slots, primary and secondary, and a type tag that each constructor fixes along
 * with the argument pair it stores. Each interface method casts those slots back to the types one
 * particular constructor put there, so an instance only works for the callbacks that match how it
 * was built. Only b_5 and f branch on type. The others assume their layout, e.g. m expects the
 * adapter and listener pair. withGqi and withParam return this so several entries can be chained
 * onto one instance.
 */
package messaging;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.z1_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import r6.i2_2;
import r6.p1_2;

import u6.x_2;

import x3.r0_2;

import y4.av;
import y4.bt0;
import y4.c11;
import y4.cv;
import y4.dt1;
import y4.e31;
import y4.f11;
import y4.f31;
import y4.f4_2;
import y4.fa1;
import y4.fs0;
import y4.gd0;
import y4.gw1;
import y4.jd;
import y4.jq1;
import y4.jv;
import y4.k7_2;
import y4.kd;
import y4.ko0;
import y4.lw;
import y4.m30;
import y4.m31;
import y4.m71;
import y4.md0;
import y4.n71;
import y4.p7_2;
import y4.qs1;
import y4.s1_2;
import y4.s50;
import y4.t3_2;
import y4.t71;
import y4.u6_2;
import y4.u71;
import y4.v2_2;
import y4.vo;
import y4.w2_2;
import y4.wk0;
import y4.x40;
import y4.x4_2;
import y4.xw;
import y4.y60;
import y4.y6_2;
import y4.yr1;
import y4.z6_2;
import y4.zm0;
import y4.zr;
import y4.zr1;

public class Dispatcher implements m5.a_2, z6_2, m30, com.google.android.gms.ads.mediation.b_2, y6_2, jd, f4_2, y60, fa1, e31,
        f31, x_2, z6.a_2 {

    public Object primary;
    public Object secondary;
    /**
     * Never changes after construction; for example 0 marks the Rpc and Bundle pair, 3 the loader
     * and engine pair, and 13 the ko0 owner with its parameter map.
     */
    public final int type;

    /**
     * Leaves both slots null, so b_5 and f take their default branches.
     */
    public Dispatcher() {
        this.type = 1;
    }

    @Override
    public void b_5(Object obj) {
        switch (this.type) {
            case 6 :
                // Type 6 and the default branch only cast the argument to md0 and return; an
                // argument of another type fails with ClassCastException.
                md0 listener = (md0) obj;
                return;
            case 3 :
                cv engine = (cv) obj;
                // Under the loader's lock a, resets g to 0, then installs this engine as f; if a
                // different engine was already installed, p() is called on it first. The identity
                // check keeps a reload of the same engine from being marked.
                synchronized (((s0_2) this.secondary).a) {
                    ((s0_2) this.secondary).g = 0;
                    if (!(((s0_2) this.secondary).f == null || (jv) this.primary == ((s0_2) this.secondary).f)) {
                        r0_2.a("New JS engine is loaded, marking previous one as destroyable.");
                        ((s0_2) this.secondary).f.p();
                    }
                    ((s0_2) this.secondary).f = (jv) this.primary;
                }
                return;
            default :
                md0 target = (md0) obj;
                return;
        }
    }

    @Override
    public void c(boolean z) {
        wk0 owner = (wk0) this.primary;
        Map map = (Map) this.secondary;
        Objects.requireNonNull(owner);
        // Sends an htmlLoaded message echoing the id from the stored map to owner.b under
        // sendMessageToNativeJs, whatever the boolean is.
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        owner.b.d("sendMessageToNativeJs", hashMap);
    }

    @Override
    public void d(z6.k_2 completed) {
        u6.n_2 registry = (u6.n_2) this.primary;
        z6.h_2 listener = (z6.h_2) this.secondary;
        // Removal runs under the registry's f monitor, so it is serialized with any other code
        // that locks that object.
        synchronized (registry.f) {
            registry.e.remove(listener);
        }
    }

    @Override
    public Object f(m5.i_2 task) {
        switch (this.type) {
            case 0 :
                Rpc rpc = (Rpc) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                Objects.requireNonNull(rpc);
                // Only a successful task is inspected; a failed task is returned unchanged, so its
                // error reaches the caller.
                if (task.m()) {
                    Bundle result = (Bundle) task.i();
                    // A reply carrying the google.messenger key is resent and its result mapped
                    if (result != null && result.containsKey("google.messenger")) {
                        // Sends the original request bundle again through the same Rpc.
                        m5.i_2<Bundle> retry = rpc.send(bundle);
                        // A direct executor, so the mapping runs on whichever thread completes the
                        // retry.
                        Executor executor = Runnable::run;
                        BundleTaskMapper mapper = BundleTaskMapper.instance;
                        m5.u_2 source = (m5.u_2) retry;
                        Objects.requireNonNull(source);
                        m5.u_2 mapped = new m5.u_2<>();
                        // The continuation goes onto source.b before source.t() is called, and it
                        // completes mapped with BundleTaskMapper's output. A second reply that
                        // still has google.messenger becomes a null result instead of another
                        // retry.
                        source.b.a(new m5.m_2<>(executor, mapper, mapped));
                        source.t();
                        task = mapped;
                    }
                }
                return task;
            default :
                Context context = (Context) this.primary;
                Intent intent = (Intent) this.secondary;
                Object lock = com.google.firebase.messaging.a_2.b;
                // task.i() is read only when t4.i_2.a() is true. Only a result of exactly 402
                // sends the intent through a_2.a(context, intent) and returns its e(...) task on a
                // direct executor; any other code, e.g. 200, returns the task unchanged.
                if (!t4.i_2.a() || ((Integer) task.i()).intValue() != 402) {
                    return task;
                } else {
                    return com.google.firebase.messaging.a_2.a(context, intent).e(Runnable::run, s7.g_2.d);
                }
        }
    }

    @Override
    public void m(q3.a_2 error) {
        try {
            String canonicalName = ((xw) this.secondary).d.getClass().getCanonicalName();
            int code = error.a;
            String str = error.b;
            String str2 = error.c;
            // 85 covers the 74 characters of fixed text plus up to 11 for the int code, e.g.
            // -2147483648. String.valueOf turns null parts into "null", so the length sums cannot
            // throw.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(str).length() + String.valueOf(str2).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(str);
            sb.append(". ErrorDomain = ");
            sb.append(str2);
            r0_2.d(sb.toString());
            ((lw) this.primary).R3(error.a());
            ((lw) this.primary).Z3(error.a, error.b);
            ((lw) this.primary).m0(error.a);
        } catch (RemoteException e) {
            // A RemoteException from any of the three listener calls skips the remaining ones and
            // is only logged.
            r0_2.g("", e);
        }
    }

    @Override
    public void r(Object obj, u6_2 flags) {
        o2_2 owner = (o2_2) this.primary;
        s1_2 state = (s1_2) this.secondary;
        md0 listener = (md0) obj;
        SparseArray<gd0> source = owner.g;
        // For each flag index, copies the gd0 stored under that key in owner.g into a SparseArray
        // sized to the flag count. requireNonNull throws if a flagged key is absent from owner.g.
        SparseArray sparseArray = new SparseArray(flags.a());
        for (int i = 0; i < flags.a(); i++) {
            int key = flags.b(i);
            gd0 value = (gd0) source.get(key);
            Objects.requireNonNull(value);
            sparseArray.append(key, value);
        }
    }

    @Override
    public void s(Throwable th) {
    }

    /**
     * Passes the stored k0_2 to w2 on the owner's b field, cast to vo.
     */
    @Override
    public void zza_3() {
        ((vo) ((bt0) this.primary).b).w2((k0_2) this.secondary);
    }

    public Dispatcher(Context context, Intent intent) {
        this.type = 22;
        this.primary = context;
        this.secondary = intent;
    }

    /**
     * The loader goes into secondary and the engine into primary, the reverse of most
     * constructors; b_5's type 3 branch reads them that way.
     */
    public Dispatcher(s0_2 loader, jv engine) {
        this.type = 3;
        this.secondary = loader;
        this.primary = engine;
    }

    public Dispatcher(c2_2 view, String action) {
        this.type = 5;
        this.primary = view;
        this.secondary = action;
    }

    public Dispatcher(o2_2 owner, s1_2 state) {
        this.type = 2;
        this.primary = owner;
        this.secondary = state;
    }

    public Dispatcher(Rpc rpc, Bundle bundle) {
        this.type = 0;
        this.primary = rpc;
        this.secondary = bundle;
    }

    public Dispatcher(u6.n_2 registry, z6.h_2 listener) {
        this.type = 21;
        this.primary = registry;
        this.secondary = listener;
    }

    public Dispatcher(x_2 contextProvider, x_2 valueProvider) {
        this.type = 20;
        this.primary = contextProvider;
        this.secondary = valueProvider;
    }

    public Dispatcher(f4_2 source, byte[] bytes) {
        this.type = 8;
        this.primary = source;
        this.secondary = bytes;
    }

    public Dispatcher(jd source, byte[] bytes) {
        this.type = 7;
        this.primary = source;
        this.secondary = bytes;
    }

    public Dispatcher(zr target, Runnable runnable) {
        this.type = 10;
        this.primary = target;
        this.secondary = runnable;
    }

    /**
     * The adapter goes into secondary and the listener into primary, the layout m reads.
     */
    public Dispatcher(xw adapter, lw listener) {
        this.type = 4;
        this.secondary = adapter;
        this.primary = listener;
    }

    public Dispatcher(gd0 item, String value) {
        this.type = 9;
        this.primary = item;
        this.secondary = value;
    }

    public Dispatcher(gd0 item, t3_2 value) {
        this.type = 6;
        this.primary = item;
        this.secondary = value;
    }

    public Dispatcher(wk0 owner, Map map) {
        this.type = 11;
        this.primary = owner;
        this.secondary = map;
    }

    public Dispatcher(bt0 owner, k0_2 value) {
        this.type = 15;
        this.primary = owner;
        this.secondary = value;
    }

    public Dispatcher(c11 c, f11 info) {
        this.type = 12;
        this.primary = c;
        this.secondary = info;
    }

    /**
     * Puts the shared m71.a separator in primary and the strategy in secondary; tokenizeIterator
     * passes this instance to that strategy.
     */
    public Dispatcher(u71 strategy) {
        this.type = 16;
        m71 separator = m71.a;
        this.secondary = strategy;
        this.primary = separator;
    }

    /**
     * primary becomes a ConcurrentHashMap filled by withGqi and withParam; a null key or value
     * passed to either throws NullPointerException.
     */
    public Dispatcher(ko0 owner) {
        this.type = 13;
        this.secondary = owner;
        this.primary = new ConcurrentHashMap<>();
    }

    /**
     * Builds a type 16 instance whose strategy wraps the matcher in m31.
     */
    public static Dispatcher wrap(n71 matcher) {
        return new Dispatcher(new m31(matcher));
    }

    @Override
    public Object b(Object obj) {
        // Runs fs0.i on the given database with the stored string, and always returns null.
        fs0.i((SQLiteDatabase) obj, (String) this.secondary);
        return null;
    }

    /**
     * Stores info.b under the gqi key in the type 13 map.
     */
    public Dispatcher withGqi(f11 info) {
        ((Map) this.primary).put("gqi", info.b);
        return this;
    }

    /**
     * Calls v0 on the given c2_2 with the c11 and f11 pair from the type 12 constructor.
     */
    @Override
    public void i(Object obj) {
        ((c2_2) obj).v0((c11) this.primary, (f11) this.secondary);
    }

    public void handleBox(long j, k7_2 data) {
        // Data whose l() is below 9 is skipped before anything is read.
        if (data.l() >= 9) {
            int countryCode = data.K();
            int userIdentifier = data.K();
            int userDataType = data.A();
            // Only the exact triple 434, 1195456820 and 3 forwards j, the data and the track
            // outputs in secondary to d8_2.e; any other values are dropped.
            if (countryCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                d8_2.e(j, data, (dt1[]) this.secondary);
            }
        }
    }

    public Iterable<String> tokenize(CharSequence charSequence) {
        // Null text fails here at once; t71 receives this instance and the text.
        Objects.requireNonNull(charSequence);
        return new t71(this, charSequence);
    }

    public Dispatcher withParam(String str, String str2) {
        ((Map) this.primary).put(str, str2);
        return this;
    }

    public Dispatcher(List list) {
        this.type = 19;
        this.primary = list;
        // One dt1 slot per format; the slots stay null until addClosedCaptionTracks fills them.
        this.secondary = new dt1[list.size()];
    }

    public void dispatchError(String message) {
        try {
            // Pairs the message with the action string from the type 5 constructor; a null primary
            // skips the send.
            JSONObject jsonObject = new JSONObject().put("message", message).put("action", (String) this.secondary);
            av listener = (c2_2) primary;
            if (listener != null) {
                listener.J("onError", jsonObject);
            }
        } catch (JSONException e) {
            r0_2.g("Error occurred while dispatching error event.", e);
        }
    }

    public Iterator<String> tokenizeIterator(CharSequence charSequence) {
        // Delegates to the u71 strategy in secondary, passing this instance along.
        return ((u71) this.secondary).a(this, charSequence);
    }

    public Dispatcher(Handler handler, zr1 listener) {
        this.type = 18;
        // A null listener also drops the handler, so postToHandler then does nothing.
        this.primary = listener == null ? null : handler;
        this.secondary = listener;
    }

    public void postToHandler(Object listener) {
        // Each post carries this instance, the listener and the elapsedRealtime reading taken at
        // the moment of posting.
        if (((Handler) this.primary) != null) {
            ((Handler) this.primary).post(new yr1(this, listener, SystemClock.elapsedRealtime()));
        }
    }

    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            // A JSONException here and in the other dispatch methods is logged, not rethrown.
            JSONObject put = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((c2_2) this.primary).J("onSizeChanged", put);
        } catch (JSONException e) {
            r0_2.g("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchStateChanged(String state) {
        try {
            JSONObject put = new JSONObject().put("state", state);
            ((c2_2) this.primary).J("onStateChanged", put);
        } catch (JSONException e) {
            r0_2.g("Error occurred while dispatching state change.", e);
        }
    }

    public void dispatchScreenInfo(int screenWidth, int screenHeight, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            // density is widened to double because JSONObject.put has no float overload.
            JSONObject put = new JSONObject().put("width", screenWidth).put("height", screenHeight).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", (double) density).put("rotation", rotation);
            ((c2_2) this.primary).J("onScreenInfoChanged", put);
        } catch (JSONException e) {
            r0_2.g("Error occurred while obtaining screen information.", e);
        }
    }

    @Override
    public Object zza_6() {
        // Each call builds a new r6.x_2 from i2_2.a() and the p1_2 produced by the second
        // provider.
        return new r6.x_2(((i2_2) this.primary).a(), (p1_2) ((x_2) this.secondary).zza_6());
    }

    @Override
    public kd zza_4() {
        jd source = (jd) this.primary;
        byte[] bytes = (byte[]) this.secondary;
        int value = z1_2.z;
        kd inner = source.zza_4();
        p7_2 wrapped = new p7_2<>(bytes);
        // The stored bytes and their length are wrapped together with the source's own kd in x40.
        return new x40(wrapped, bytes.length, inner);
    }

    @Override
    public x4_2 zza_2() {
        f4_2 source = (f4_2) this.primary;
        byte[] bytes = (byte[]) this.secondary;
        int value = b2_2.y_3;
        x4_2 inner = source.zza_2();
        jq1 wrapped = new jq1(bytes);
        // Same wrapping as zza_4, here with jq1 and s50 around the source's x4_2.
        return new s50(wrapped, bytes.length, inner);
    }

    public void addClosedCaptionTracks(qs1 extractorOutput, gw1 output) {
        // For each slot, calls output.a(), then asks extractorOutput for a track output on
        // output.b() with argument 3.
        for (int i = 0; i < ((dt1[]) this.secondary).length; i++) {
            output.a();
            dt1 trackOutput = extractorOutput.r(output.b(), 3);
            w2_2 format = (w2_2) ((List) this.primary).get(i);
            String str = format.k;
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            String valueOf = String.valueOf(str);
            // Checks that the mime type is CEA-608 or CEA-708. A null mime type fails the check
            // and shows as "null" in the message.
            com.google.android.gms.internal.ads.c_2.c(z, valueOf.length() != 0 ? "Invalid closed caption mime type provided: ".concat(valueOf) : new String("Invalid closed caption mime type provided: "));
            // The new format takes its id from output.c() and copies the mime type and fields d,
            // c, C and m from the given format; no other field is set.
            v2_2 builder = new v2_2();
            builder.a = output.c();
            builder.j = str;
            builder.d = format.d;
            builder.c = format.c;
            builder.B = format.C;
            builder.l = format.m;
            // The track output receives its format before it is stored in slot i, where handleBox
            // later reads it.
            trackOutput.c(new w2_2(builder));
            ((dt1[]) this.secondary)[i] = trackOutput;
        }
    }

    /**
     * Runs a zm0 built from this instance on the ko0 owner's b executor; only the type 13
     * constructor stores a ko0.
     */
    public void start() {
        ((ko0) this.secondary).b.execute(new zm0(this));
    }

    public Dispatcher(fs0 store, String str) {
        this.type = 14;
        this.primary = store;
        this.secondary = str;
    }
}
