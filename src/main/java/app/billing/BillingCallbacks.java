/*
 * Serves as three unrelated callbacks, picking one behaviour by the interface it is called
 * through; each method casts the same three fields to the types it needs. As a product-details
 * listener it finds the product whose id matches a requested one and hands it, or null, to a
 * callback. As a database function it stores one transport event, along with its context row,
 * payload chunks and metadata rows, unless storage is full. As a task listener it turns an auth
 * token result and an App Check token result into gRPC request headers. Constructor arguments must
 * be given in the order the chosen method expects, or its casts throw ClassCastException.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.firestore.remote.FirestoreCallCredentials;
import com.google.firebase.firestore.util.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

public final class BillingCallbacks implements ProductDetailsResponseListener, SQLiteEventStore.Function, OnCompleteListener {
    /**
     * First slot: a BillingManager for product details, a SQLiteEventStore for apply, or the
     * auth-token Task for onComplete.
     */
    public final Object manager;

    /**
     * Second slot: the Function1 result callback, the EventInternal to store, or the
     * MetadataApplier that receives headers.
     */
    public final Object done;

    /**
     * Third slot: the wanted product id, the event's TransportContext, or the App Check token
     * Task.
     */
    public final Object sku;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, java.util.List arrayList) {
        BillingManager billingManager = (BillingManager) this.manager;
        Function1 callback1 = (Function1) this.done;
        String str = (String) this.sku;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(callback1, "$done");
        Intrinsics.checkNotNullParameter(str, "$this_toProductDetails");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        if (i == 0) {
            billingManager.updateBillingState(i, true);
            // Pick the product whose id matches the requested sku.
            Iterator it = arrayList.iterator();
            Object match;
            while (true) {
                // If the list runs out, match is reset to null, so a list with no matching id, or
                // an empty list, yields null rather than the last product checked.
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else {
                    match = it.next();
                    if (Intrinsics.areEqual(((ProductDetails) match).getProductId(), str)) {
                        break;
                    }
                }
            }
            callback1.invoke((ProductDetails) match);
            return;
        }
        billingManager.log("launchBillingFlow. Failed to get details for sku: ".concat(str));
        callback1.invoke(null);
    }

    @Override
    public final Object apply(Object o) {
        long j;
        SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) o;
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.manager;
        EventInternal transportEvent = (EventInternal) this.done;
        TransportContext transportContext = (TransportContext) this.sku;
        Encoding ignored = SQLiteEventStore.PROTOBUF_ENCODING;
        // The current size is page count times page size, read through getDb() rather than the
        // passed database; for example, 1000 pages of 4096 bytes gives 4,096,000 bytes, which is
        // then checked against the configured maximum.
        long simpleQueryForLong = sqliteEventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
        EventStoreConfig storeLimits = sqliteEventStore.config;
        if (simpleQueryForLong >= storeLimits.getMaxStorageSizeInBytes()) {
            // When storage is full, one dropped event is recorded with CACHE_FULL and nothing is
            // written.
            sqliteEventStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transportEvent.getTransportName());
            j = -1;
        } else {
            // An existing context row is reused. Otherwise a new one is inserted with
            // next_request_ms 0, and its extras are Base64-encoded with flag 0 only when present.
            Long e = SQLiteEventStore.getTransportContextId(sQLiteDatabase2, transportContext);
            if (e != null) {
                j = e.longValue();
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("backend_name", transportContext.getBackendName());
                contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                contentValues.put("next_request_ms", (Integer) 0);
                if (transportContext.getExtras() != null) {
                    contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                }
                j = sQLiteDatabase2.insert("transport_contexts", (String) null, contentValues);
            }
            int maxPayloadBytes = storeLimits.getMaxBlobByteSizePerRow();
            byte[] bArr = transportEvent.getEncodedPayload().getBytes();
            // A payload that fits in one row is stored inline. Otherwise the events row gets an
            // empty payload, inline is set false, and the bytes go to event_payloads.
            boolean z = bArr.length <= maxPayloadBytes;
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("context_id", Long.valueOf(j));
            contentValues2.put("transport_name", transportEvent.getTransportName());
            contentValues2.put("timestamp_ms", Long.valueOf(transportEvent.getEventMillis()));
            contentValues2.put("uptime_ms", Long.valueOf(transportEvent.getUptimeMillis()));
            contentValues2.put("payload_encoding", transportEvent.getEncodedPayload().getEncoding().getName());
            contentValues2.put("code", transportEvent.getCode());
            contentValues2.put("num_attempts", (Integer) 0);
            contentValues2.put("inline", Boolean.valueOf(z));
            contentValues2.put("payload", z ? bArr : new byte[0]);
            long insert = sQLiteDatabase2.insert("events", (String) null, contentValues2);
            // Payloads above the per-row limit are split into numbered event_payloads rows.
            if (!z) {
                // Example: a 250-byte payload with a 100-byte limit gives ceil(2.5) = 3 chunks,
                // [0,100), [100,200) and [200,250), numbered 1 to 3.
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
            // Adds one event_metadata row per metadata entry, each tied to the new event id.
            for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.getMetadata()).entrySet()) {
                ContentValues contentValues4 = new ContentValues();
                contentValues4.put("event_id", Long.valueOf(insert));
                contentValues4.put("name", (String) entry.getKey());
                contentValues4.put("value", (String) entry.getValue());
                sQLiteDatabase2.insert("event_metadata", (String) null, contentValues4);
            }
            // The value returned is the event id, not the context id held in j until now.
            j = insert;
        }
        return j;
    }

    @Override
    public final void onComplete(Task task) {
        Task task2 = (Task) this.manager;
        CallCredentials.MetadataApplier credentialsCallback = (CallCredentials.MetadataApplier) this.done;
        Task task3 = (Task) this.sku;
        Metadata.Key metadataKey = FirestoreCallCredentials.AUTHORIZATION_HEADER;
        Metadata metadata = new Metadata();
        // A successful but null auth token adds no authorization header. A non-null token is sent
        // as "Bearer " plus the token.
        if (task2.isSuccessful()) {
            String str = (String) task2.getResult();
            Logger.debug("FirestoreCallCredentials", "Successfully fetched auth token.");
            if (str != null) {
                metadata.put(FirestoreCallCredentials.AUTHORIZATION_HEADER, "Bearer ".concat(str));
            }
        } else {
            Exception exception = task2.getException();
            // An unavailable Auth API means the request goes without authentication. Any other
            // error fails the call with UNAVAILABLE and returns, so apply is never reached.
            if (!(exception instanceof FirebaseApiNotAvailableException)) {
                Logger.warn("FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                credentialsCallback.fail(Status.UNAVAILABLE.withCause(exception));
                return;
            }
            Logger.debug("FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
        }
        if (task3.isSuccessful()) {
            String str2 = (String) task3.getResult();
            // The App Check header is added only for a non-null, non-empty token. An unavailable
            // App Check API is skipped in the same way as the auth case above.
            if (str2 != null && !str2.isEmpty()) {
                Logger.debug("FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                metadata.put(FirestoreCallCredentials.X_FIREBASE_APPCHECK, str2);
            }
        } else {
            Exception exception2 = task3.getException();
            if (!(exception2 instanceof FirebaseApiNotAvailableException)) {
                Logger.warn("FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception2);
                credentialsCallback.fail(Status.UNAVAILABLE.withCause(exception2));
                return;
            }
            Logger.debug("FirestoreCallCredentials", "Firebase AppCheck API not available.");
        }
        // Headers are applied once, holding none, one or both tokens.
        credentialsCallback.apply(metadata);
    }

    public BillingCallbacks(Object obj, Object obj2, Object obj3) {
        this.manager = obj;
        this.done = obj2;
        this.sku = obj3;
    }
}
