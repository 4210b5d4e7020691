/*
 * Two unrelated callbacks share this class, and owner and scope take different types for each
 * interface. As a failure listener it ends a theme thumbnail load: it marks the list loaded, sorts
 * it, stores it as JSON in preferences and calls saveThumbnails. As a Tasks continuation it opens
 * a gRPC call on the channel that the finished task produced.
 */
package app.photos;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

import applock.prefs.AppLockPrefs;

public final class PhotoLoadCallback implements OnFailureListener, Continuation {
    public final Object owner;
    public final Object scope;

    public PhotoLoadCallback(Object object, Object object2) {
        this.owner = object;
        this.scope = object2;
    }

    @Override
    public final void onFailure(Exception exception) {
        ThemeThumbnailViewModel viewModel = (ThemeThumbnailViewModel) this.owner;
        List listAllPhoto = (ArrayList) this.scope;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        Intrinsics.checkNotNullParameter(exception, "it");
        // listLoaded is set before saving, so it is already true when saveThumbnails runs.
        viewModel.listLoaded = true;
        // Sorting is skipped for zero or one element, where order cannot change.
        if (listAllPhoto.size() > 1) {
            CollectionsKt.sortWith(listAllPhoto, new PhotoSortComparatorTwo<>());
        }
        Application context = viewModel.application;
        Intrinsics.checkNotNullParameter(context, "context");
        // The stored JSON keeps the sorted order.
        AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listAllPhoto));
        viewModel.saveThumbnails();
    }

    @Override
    public final Object then(Task task) {
        GrpcCallProvider source = (GrpcCallProvider) this.owner;
        MethodDescriptor input = (MethodDescriptor) this.scope;
        // getClass serves as a null check on the provider.
        source.getClass();
        // The task must have succeeded with a ManagedChannel; getResult throws otherwise. The new
        // call uses the provider's call options and is returned as an already completed task.
        return Tasks.forResult(((ManagedChannel) task.getResult()).newCall(input, source.callOptions));
    }
}
