package app.billing;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import com.google.android.gms.internal.ads.k_2;

import yc.a1_2;
import yc.p0_2;

/**
 * Each interface method casts the three shared fields to its own types, so an instance is only
 * valid for the callback it was built for.
 */
public final class BillingCallbacks implements z4.k_2, m6.r_2.a_2, k8.d_2 {
    public final Object manager;

    public final Object done;

    public final Object sku;

    @Override
    public final void a(z4.i_2 billingResult, ArrayList arrayList) {
        BillingManager billingManager = (BillingManager) this.manager;
        bf.l_2 callback1 = (bf.l_2) this.done;
        String str = (String) this.sku;
        cf.i_2.f(billingManager, "this$0");
        cf.i_2.f(callback1, "$done");
        cf.i_2.f(str, "$this_toProductDetails");
        cf.i_2.f(billingResult, "billingResult");
        int i = billingResult.a;
        // Response code 0 is success; any other code logs the sku and passes null to the callback.
        if (i == 0) {
            billingManager.updateBillingState(i, true);
            // Pick the product whose id matches the requested sku.
            Iterator it = arrayList.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else {
                    match = it.next();
                    if (cf.i_2.a(((z4.j_2) match).c, str)) {
                        break;
                    }
                }
            }
            // If no product id matches, match stays null and the callback gets null, as on
            // failure; the first match wins.
            callback1.e((z4.j_2) match);
            return;
        }
        billingManager.log("launchBillingFlow. Failed to get details for sku: ".concat(str));
        callback1.e(null);
    }

    @Override
    public final Object apply(Object o) {
        long j;
        SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) o;
        m6.r_2 sqliteEventStore = (m6.r_2) this.manager;
        f6.m_2 transportEvent = (f6.m_2) this.done;
        f6.r_2 transportContext = (f6.r_2) this.sku;
        c6.b_2 ignored = m6.r_2.x;
        // Store size in bytes is page_count * page_size, e.g. 1000 pages of 4096 bytes =
        // 4,096,000. At or above the limit, the event is dropped, counted as CACHE_FULL, and -1 is
        // returned instead of a row id.
        long simpleQueryForLong = sqliteEventStore.p().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore.p().compileStatement("PRAGMA page_size").simpleQueryForLong();
        m6.e storeLimits = sqliteEventStore.v;
        if (simpleQueryForLong >= storeLimits.e()) {
            sqliteEventStore.c(1L, i6.c_2.a_2.CACHE_FULL, transportEvent.g());
            j = -1;
        } else {
            // Reuses the existing transport_contexts row for this context; otherwise it inserts
            // one with next_request_ms 0 and extras as Base64 with default flags.
            Long e = m6.r_2.r(sQLiteDatabase2, transportContext);
            if (e != null) {
                j = e.longValue();
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("backend_name", transportContext.b());
                contentValues.put("priority", Integer.valueOf(p6.a_2.a(transportContext.d())));
                contentValues.put("next_request_ms", (Integer) 0);
                if (transportContext.c() != null) {
                    contentValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
                }
                j = sQLiteDatabase2.insert("transport_contexts", (String) null, contentValues);
            }
            int maxPayloadBytes = storeLimits.d();
            byte[] bArr = transportEvent.d().b;
            // A payload that fits is stored inline; otherwise the events row holds an empty
            // payload and the bytes go to event_payloads.
            boolean z = bArr.length <= maxPayloadBytes;
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("context_id", Long.valueOf(j));
            contentValues2.put("transport_name", transportEvent.g());
            contentValues2.put("timestamp_ms", Long.valueOf(transportEvent.e()));
            contentValues2.put("uptime_ms", Long.valueOf(transportEvent.h()));
            contentValues2.put("payload_encoding", transportEvent.d().a.a);
            contentValues2.put("code", transportEvent.c());
            contentValues2.put("num_attempts", (Integer) 0);
            contentValues2.put("inline", Boolean.valueOf(z));
            contentValues2.put("payload", z ? bArr : new byte[0]);
            long insert = sQLiteDatabase2.insert("events", (String) null, contentValues2);
            // Payloads above the per-row limit are split into numbered event_payloads rows.
            if (!z) {
                // E.g. 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks: [0,1000),
                // [1000,2000), [2000,2500), with sequence_num 1 to 3.
                int ceil = (int) Math.ceil(((double) bArr.length) / ((double) maxPayloadBytes));
                for (int i = 1; i <= ceil; i++) {
                    byte[] copyOfRange = Arrays.copyOfRange(bArr, (i - 1) * maxPayloadBytes, Math.min(i * maxPayloadBytes, bArr.length));
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("event_id", Long.valueOf(insert));
                    contentValues3.put("sequence_num", Integer.valueOf(i));
                    contentValues3.put("bytes", copyOfRange);
                    sQLiteDatabase2.insert("event_payloads", (String) null, contentValues3);
                }
            }
            // Each metadata entry becomes its own event_metadata row, keyed by the new event id.
            for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.b()).entrySet()) {
                ContentValues contentValues4 = new ContentValues();
                contentValues4.put("event_id", Long.valueOf(insert));
                contentValues4.put("name", (String) entry.getKey());
                contentValues4.put("value", (String) entry.getValue());
                sQLiteDatabase2.insert("event_metadata", (String) null, contentValues4);
            }
            // On success the result is the events row id, not the context id.
            j = insert;
        }
        return j;
    }

    @Override
    public final void k(k8.i_2 task) {
        k8.i_2 task2 = (k8.i_2) this.manager;
        yc.b_2.a_2 credentialsCallback = (yc.b_2.a_2) this.done;
        k8.i_2 task3 = (k8.i_2) this.sku;
        p0_2.b_2 metadataKey = rb.k_2.c;
        p0_2 metadata = new p0_2();
        // The auth token is handled before the App Check token; a failure on the first returns
        // before the second is read.
        if (task2.n()) {
            String str = (String) task2.k();
            k_2.g(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
            // A null auth token adds no authorization header, but the call still goes on.
            if (str != null) {
                metadata.f(rb.k_2.c, "Bearer ".concat(str));
            }
        } else {
            Exception exception = task2.j();
            // Only ca.c_2 is treated as an absent API and allowed through; any other exception
            // fails the call and stops.
            if (!(exception instanceof ca.c_2)) {
                k_2.g(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                credentialsCallback.b(a1_2.j.f(exception));
                return;
            }
            k_2.g(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
        }
        if (task3.n()) {
            String str2 = (String) task3.k();
            // An empty App Check token is skipped like a null one.
            if (str2 != null && !str2.isEmpty()) {
                k_2.g(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                metadata.f(rb.k_2.d, str2);
            }
        } else {
            Exception exception2 = task3.j();
            if (!(exception2 instanceof ca.c_2)) {
                k_2.g(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception2);
                credentialsCallback.b(a1_2.j.f(exception2));
                return;
            }
            k_2.g(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
        }
        // Reached only when neither task failed with another exception; the metadata may be empty.
        credentialsCallback.a(metadata);
    }

    public BillingCallbacks(Object obj, Object obj2, Object obj3) {
        this.manager = obj;
        this.done = obj2;
        this.sku = obj3;
    }
}
