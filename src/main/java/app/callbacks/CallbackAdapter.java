package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.settings.SettingsFragment;

import cb.SortedMap;

import cf.Intrinsics;

import com.google.android.gms.internal.ads.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.AbstractSettingsBinding;

import i6.DropInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import jb.AggregateFields;
import jb.AggregateResult;

import k8.Continuation;
import k8.OnCompleteListener;
import k8.Task;
import k8.TaskCompletionSource;
import k8.TaskExecutor;

import m6.SqliteEventStore;

import nb.BackfillHelper;
import nb.BackfillResult;
import nb.IndexBackfiller;
import nb.IndexStore;

import ob.Document;
import ob.DocumentKey;
import ob.Documents;
import ob.IndexOffset;
import ob.MaybeDocument;

import pb.ExistingEntry;
import pb.IndexEntry;

import sb.Supplier;

import applock.prefs.AppLockPrefs;

/**
 * Serves several callback interfaces. Each method casts target to a different type, so an instance
 * only works for the interface matching the object it was built with.
 */
public final class CallbackAdapter implements OnCompleteListener, androidx.activity.result.b_2, SqliteEventStore.Function, Continuation, Supplier {

    public final Object target;

	@Override
	public Object apply(Object o) {
		// Marks each row as dropped for MAX_RETRIES_REACHED, using column 0 as an int id and
		// column 1 as a string.
		SqliteEventStore store = (SqliteEventStore) target;
		Cursor cursor = (Cursor) o;
		while(cursor.moveToNext()) {
			int i = cursor.getInt(0);
			String s = cursor.getString(1);
			store.recordDropped(i, DropInfo.Reason.MAX_RETRIES_REACHED, s);
		}
		return null;
	}

	@Override
	public void b(Object o) {
		// An s of -1 turns the switch on and stores true; 0 turns it off and stores false. Any
		// other value changes nothing.
		if(((androidx.activity.result.a_2)o).s == -1) {
	        Context context = ((SettingsFragment)target).S();
	        // An analytics failure is only logged, so the switch and preference still update.
	        try {
	            FirebaseAnalytics firebaseanalytics = FirebaseAnalytics.getInstance(context);
	            Bundle bundle = new Bundle();
	            bundle.putBoolean("turn_on_prevent_uninstall_success", true);
	            firebaseanalytics.a(bundle, "turn_on_prevent_uninstall_success");
	        }
	        catch(Exception exception) {
	            exception.printStackTrace();
	        }
	        AbstractSettingsBinding binding = ((SettingsFragment)target).dataBinding;
	        if(binding == null) {
	            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
	            throw null;
	        }
	        binding.switchPreventUninstall.setChecked(true);
	        AppLockPrefs.putBooleanPref(((SettingsFragment)target).S(), "KEY_PREVENT_UNINSTALL", true);
	        return;
	    }
	    if(((androidx.activity.result.a_2)o).s == 0) {
	        AbstractSettingsBinding abstractsettingsbinding = ((SettingsFragment)target).dataBinding;
	        if(abstractsettingsbinding == null) {
	            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
	            throw null;
	        }
	        abstractsettingsbinding.switchPreventUninstall.setChecked(false);
	        AppLockPrefs.putBooleanPref(((SettingsFragment)target).S(), "KEY_PREVENT_UNINSTALL", false);
	    }
	}

	@Override
	public Object get() {
		// Backfills collection groups until maxDocumentsToProcess is used up and returns how many
		// documents were processed. With a budget of 50, groups yielding 30 and then 20 documents
		// leave j at 0, and 50 is returned.
		IndexBackfiller indexbackfiller = ((IndexBackfiller)target);

		IndexStore indexstore = (IndexStore)indexbackfiller.indexStoreProvider.get();
		HashSet hashset = new HashSet();
		int i = indexbackfiller.maxDocumentsToProcess;
		int j = i;
		while(j > 0) {
			String s = indexstore.nextCollectionGroup();
		    // Stop when there is nothing left or the same collection group comes up again
		    if(s == null || hashset.contains(s))
		    	break;

		    k_2.g(1, "IndexBackfiller", "Processing collection: %s", s);
		    IndexStore indexstore1 = (IndexStore)indexbackfiller.indexStoreProvider.get();
		    BackfillHelper backfillhelper = (BackfillHelper)indexbackfiller.backfillHelperProvider.get();
		    IndexOffset indexoffset = indexstore1.minOffset(s);
		    Map map = backfillhelper.documentCache.getAll(s, indexoffset, j);
		    Map map1;
		    // Overlays fill only the budget left after cached documents: with j = 50 and 40
		    // documents, at most 10 overlays are read.
		    if(j - map.size() > 0) {
		        int l = j - map.size();
		        map1 = backfillhelper.overlayCache.getOverlays(s, indexoffset.largestBatchId, l);
		    } else {
		        map1 = Collections.emptyMap();
		    }

		    int k = -1;
		    for(Iterator iterator = map1.values().iterator(); iterator.hasNext();) {
		    	IndexEntry indexentry = (IndexEntry)iterator.next();
		        // An overlay for a document not yet loaded reads it from the cache if it is an
		        // ExistingEntry; otherwise it gets an invalid placeholder.
		        if(!map.containsKey(indexentry.key())) {
			    	DocumentKey documentkey = indexentry.key();
			    	MaybeDocument maybedocument;
			    	if(indexentry.mutation() instanceof ExistingEntry) {
		                DocumentKey documentkey1 = indexentry.key();
		                maybedocument = backfillhelper.documentCache.get(documentkey1);
		            } else {
		                DocumentKey documentkey2 = indexentry.key();
		                maybedocument = MaybeDocument.newInvalid(documentkey2);
		            }
		            map.put(documentkey, maybedocument);
		        }
		        // k is the highest overlay batch id and stays -1 when there are no overlays.
		        k = java.lang.Math.max(k, indexentry.batchId());
		    }
		    backfillhelper.populateOverlays(map1, map.keySet());
		    BackfillResult backfillresult = BackfillResult.of(k,
		    		backfillhelper.computeViews(map, map1, Collections.emptySet()));
		    SortedMap<DocumentKey, Document> documents = backfillresult.documents;
		    indexstore1.updateIndexEntries(documents);
		    // Starts from the old offset and only moves to larger document offsets, so the offset
		    // never goes back.
		    IndexOffset indexoffset1 = indexoffset;
            Iterator<Map.Entry<DocumentKey, Document>> iterator = documents.iterator();
            while(iterator.hasNext()) {
                IndexOffset documentoffset = Documents.Extractor.fromDocument(iterator.next().getValue());
                if(documentoffset.compareTo(indexoffset1) > 0)
                    indexoffset1 = documentoffset;
            }
            // The batch id is the larger of the result sequence and the old largestBatchId, so it
            // does not decrease either.
            IndexOffset indexoffset2 = new IndexOffset(indexoffset1.readTime, indexoffset1.documentKey,
            		java.lang.Math.max(backfillresult.sequence, indexoffset.largestBatchId));
            k_2.g(1, "IndexBackfiller", "Updating offset: %s", indexoffset2);
            indexstore1.updateCollectionGroup(s, indexoffset2);
            j -= documents.size();
		    // Recording the group stops it from being processed twice in one call.
		    hashset.add(s);
		}
		return i - j;
	}

	@Override
	public Object then(Task task) {
        // Copies the result or the exception to target. A failed task with no exception leaves
        // target untouched.
        if(task.isSuccessful()) {
        	((TaskCompletionSource) target).setResult(task.getResult());
        } else if(task.getException() != null) {
        	((TaskCompletionSource) target).setException(task.getException());
        }
        return null;
	}

	@Override
	public void onComplete(Task task) {
		// A failed task is ignored. When data exists, c gets Count(1); otherwise b gets a map with
		// count set to 1.
		if(task.isSuccessful()) {
            AggregateResult aggregateresult = (AggregateResult)task.getResult();
            Task task1;
            if(aggregateresult.data() != null) {
                task1 = ((com.google.firebase.firestore.a_2)target).c(new AggregateFields.Count(1L));
            } else {
                HashMap map = new HashMap();
                map.put("count", Integer.valueOf(1));
                task1 = ((com.google.firebase.firestore.a_2)target).b(map);
            }
            task1.addOnSuccessListener(TaskExecutor.MAIN_THREAD, new ResultAdapter(0));
            task1.addOnFailureListener(new FileEntryReader());
        }
	}
	
	public CallbackAdapter(Object target) {this.target=target;}

}
