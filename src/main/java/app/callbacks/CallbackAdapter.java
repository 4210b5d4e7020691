/*
 * Routes several unrelated Play services, Firebase and AndroidX callbacks through one class whose
 * constructor argument, target, is cast to a different type by each interface method, so an
 * instance only works for the interface that matches the object it was built with. apply records
 * cursor rows as dropped transport events. onActivityResult applies a settings screen's result to
 * the prevent-uninstall switch and preference. get runs one pass of Firestore index backfilling.
 * then forwards a task outcome into a completion source. onComplete creates or increments a count
 * field on a document.
 */
package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.settings.SettingsFragment;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsResult;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.Supplier;

import app.binding.AbstractSettingsBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import applock.prefs.AppLockPrefs;

public final class CallbackAdapter implements OnCompleteListener, ActivityResultCallback, SQLiteEventStore.Function, Continuation, Supplier {

    /**
     * Each method casts this to its own expected type, so a mismatched role fails with
     * ClassCastException on first use; it is set once in the constructor.
     */
    public final Object target;

	@Override
	public Object apply(Object o) {
		SQLiteEventStore store = (SQLiteEventStore) target;
		Cursor cursor = (Cursor) o;
		// Each row supplies an int in column 0 and a string in column 1, and every row is recorded
		// with reason MAX_RETRIES_REACHED; the result is null because the work is done as a side
		// effect.
		while(cursor.moveToNext()) {
			int i = cursor.getInt(0);
			String s = cursor.getString(1);
			store.recordLogEventDropped(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, s);
		}
		return null;
	}

	@Override
	public void onActivityResult(Object o) {
		// Result code -1 is Activity.RESULT_OK; an analytics failure is only printed, so the
		// switch and the preference are still set afterwards.
		if(((ActivityResult)o).getResultCode() == -1) {
	        Context context = ((SettingsFragment)target).requireContext();
	        try {
	            FirebaseAnalytics firebaseanalytics = FirebaseAnalytics.getInstance(context);
	            Bundle bundle = new Bundle();
	            bundle.putBoolean("turn_on_prevent_uninstall_success", true);
	            firebaseanalytics.logEvent("turn_on_prevent_uninstall_success", bundle);
	        }
	        catch(Exception exception) {
	            exception.printStackTrace();
	        }
	        AbstractSettingsBinding binding = ((SettingsFragment)target).dataBinding;
	        // dataBinding is a late-initialized property: reading it unset raises the
	        // uninitialized-property exception, and throw null only satisfies the compiler because
	        // that call never returns.
	        if(binding == null) {
	            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
	            throw null;
	        }
	        binding.switchPreventUninstall.setChecked(true);
	        AppLockPrefs.putBooleanPref(((SettingsFragment)target).requireContext(), "KEY_PREVENT_UNINSTALL", true);
	        return;
	    }
	    // Result code 0 is RESULT_CANCELED and turns both the switch and the preference off; any
	    // other code leaves them unchanged.
	    if(((ActivityResult)o).getResultCode() == 0) {
	        AbstractSettingsBinding abstractsettingsbinding = ((SettingsFragment)target).dataBinding;
	        if(abstractsettingsbinding == null) {
	            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
	            throw null;
	        }
	        abstractsettingsbinding.switchPreventUninstall.setChecked(false);
	        AppLockPrefs.putBooleanPref(((SettingsFragment)target).requireContext(), "KEY_PREVENT_UNINSTALL", false);
	    }
	}

	@Override
	public Object get() {
		// Processes collection groups until the maxDocumentsToProcess budget is spent and returns
		// how many documents were indexed. For example, a budget of 50 and groups yielding 20 and
		// then 10 documents leave j at 20, so 50 - 20 = 30 is returned.
		IndexBackfiller indexbackfiller = ((IndexBackfiller)target);

		IndexManager indexstore = indexbackfiller.indexManagerOfCurrentUser.get();
		HashSet hashset = new HashSet();
		int i = indexbackfiller.maxDocumentsToProcess;
		int j = i;
		while(j > 0) {
			String s = indexstore.getNextCollectionGroupToUpdate();
		    // Stop when there is nothing left or the same collection group comes up again
		    if(s == null || hashset.contains(s))
		    	break;

		    Logger.debug("IndexBackfiller", "Processing collection: %s", s);
		    IndexManager indexstore1 = indexbackfiller.indexManagerOfCurrentUser.get();
		    LocalDocumentsView backfillhelper = indexbackfiller.localDocumentsViewOfCurrentUser.get();
		    // The stored offset marks where the previous pass stopped, so only documents after it
		    // are read, at most j of them.
		    FieldIndex.IndexOffset indexoffset = indexstore1.getMinOffset(s);
		    Map map = backfillhelper.remoteDocumentCache.getAll(s, indexoffset, j);
		    Map map1;
		    // Overlays only fill the budget left after the remote documents; with j at 10 and 10
		    // remote documents read, no overlays are fetched.
		    if(j - map.size() > 0) {
		        int l = j - map.size();
		        map1 = backfillhelper.overlayCache.getOverlays(s, indexoffset.getLargestBatchId(), l);
		    } else {
		        map1 = new HashMap();
		    }

		    // k collects the largest batch id among the fetched overlays and stays -1 when there
		    // are none.
		    int k = -1;
		    for(Iterator iterator = map1.values().iterator(); iterator.hasNext();) {
		    	Overlay indexentry = (Overlay)iterator.next();
		        // An overlay whose key wasn't read still needs a base document: a patch is applied
		        // on the cached remote document, while any other mutation starts from a new empty
		        // document for that key.
		        if(!map.containsKey(indexentry.getKey())) {
			    	DocumentKey documentkey = indexentry.getKey();
			    	MutableDocument maybedocument;
			    	if(indexentry.getMutation() instanceof PatchMutation) {
		                DocumentKey documentkey1 = indexentry.getKey();
		                maybedocument = backfillhelper.remoteDocumentCache.get(documentkey1);
		            } else {
		                DocumentKey documentkey2 = indexentry.getKey();
		                maybedocument = new MutableDocument(documentkey2);
		            }
		            map.put(documentkey, maybedocument);
		        }
		        k = java.lang.Math.max(k, indexentry.getLargestBatchId());
		    }
		    // The overlays are applied to the gathered base documents to build the local views
		    // that get indexed.
		    backfillhelper.populateOverlays(map1, map.keySet());
		    LocalDocumentsResult backfillresult = new LocalDocumentsResult(k,
		    		backfillhelper.computeViews(map, map1, Collections.emptySet()));
		    ImmutableSortedMap<DocumentKey, Document> documents = backfillresult.getDocuments();
		    indexstore1.updateIndexEntries(documents);
		    // The new offset is the greatest of the old offset and every processed document's
		    // offset, so a group that yields no documents keeps its position.
		    FieldIndex.IndexOffset indexoffset1 = indexoffset;
            Iterator<Map.Entry<DocumentKey, Document>> iterator = documents.iterator();
            while(iterator.hasNext()) {
                FieldIndex.IndexOffset documentoffset = FieldIndex.IndexOffset.fromDocument(iterator.next().getValue());
                if(documentoffset.compareTo(indexoffset1) > 0)
                    indexoffset1 = documentoffset;
            }
            // The batch id takes the larger of the overlays' maximum and the stored one, so it
            // never moves back; k of -1 with a stored 7 keeps 7.
            FieldIndex.IndexOffset indexoffset2 = FieldIndex.IndexOffset.create(indexoffset1.getReadTime(), indexoffset1.getDocumentKey(),
            		java.lang.Math.max(backfillresult.getBatchId(), indexoffset.getLargestBatchId()));
            Logger.debug("IndexBackfiller", "Updating offset: %s", indexoffset2);
            indexstore1.updateCollectionGroup(s, indexoffset2);
            // Only documents actually returned count against the budget, and the group is
            // remembered so that seeing it again ends the loop.
            j -= documents.size();
		    hashset.add(s);
		}
		return i - j;
	}

	@Override
	public Object then(Task task) {
        // A failed task with no exception, such as a cancelled one, leaves the completion source
        // unset.
        if(task.isSuccessful()) {
        	((TaskCompletionSource) target).setResult(task.getResult());
        } else if(task.getException() != null) {
        	((TaskCompletionSource) target).setException(task.getException());
        }
        return null;
	}

	@Override
	public void onComplete(Task task) {
		// A failed read is ignored. Otherwise existing data gets count incremented atomically by
		// one, and a missing document is written with count 1 by a set that replaces its content.
		if(task.isSuccessful()) {
            DocumentSnapshot aggregateresult = (DocumentSnapshot)task.getResult();
            Task task1;
            if(aggregateresult.getData() != null) {
                task1 = ((DocumentReference)target).update("count", FieldValue.increment(1L));
            } else {
                HashMap map = new HashMap();
                map.put("count", Integer.valueOf(1));
                task1 = ((DocumentReference)target).set(map);
            }
            // Success goes to a listener on the main thread, and failures go to FileEntryReader,
            // which prints the exception.
            task1.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultAdapter(0));
            task1.addOnFailureListener(new FileEntryReader());
        }
	}
	
	public CallbackAdapter(Object target) {this.target=target;}

}
