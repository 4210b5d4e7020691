package app.work;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

/**
 * Represents a discrete unit of work: its id, its {@link WorkSpec} and its tags.
 */
public abstract class WorkRequest {

    /**
     * The unique ID of this unit of work.
     */
    public final UUID workId;
    /**
     * The {@link WorkSpec} associated with this WorkRequest.
     */
    public final WorkSpec workSpec;
    /**
     * The tags associated with this unit of work.
     */
    public final Set<String> tags;

    /**
     * The tag set is stored as given, so later changes to it show through this request.
     */
    public WorkRequest(UUID id, WorkSpec workSpec, HashSet<String> tags) {
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * A builder for {@link WorkRequest}s.
     *
     * @param <B> The {@link WorkRequestBuilder} subclass.
     * @param <W> The {@link WorkRequest} subclass.
     */
    public static abstract class WorkRequestBuilder<B extends WorkRequestBuilder<?, ?>, W extends WorkRequest> {

        public UUID workId = UUID.randomUUID();
        public final HashSet tags = new HashSet<>();
        public WorkSpec workSpec;

        /**
         * The worker class name is used both as the spec's worker class and as a default tag. The
         * spec id is the builder's initial random id.
         */
        public WorkRequestBuilder(Class<? extends ListenableWorker> cls) {
            workSpec = new WorkSpec(workId.toString(), cls.getName());
            tags.add(cls.getName());
        }

        public final OneTimeWorkRequest build() {
            // The request is built before validation and before the id and spec are replaced
            // below, so it sees the builder's current values.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest((OneTimeWorkRequest.Builder) this);
            Constraints constraints = workSpec.constraints;
            // By operator precedence, the API 24 check guards only the trigger count. Device idle,
            // battery-not-low and charging make this true on any API level.
            boolean hasConstraints = Build.VERSION.SDK_INT >= 24 && (constraints.contentUriTriggers.triggers.size() > 0) || constraints.requiresDeviceIdle || constraints.batteryNotLow || constraints.requiresCharging;
            // Expedited work may use only network and storage constraints and no initial delay
            if (workSpec.expedited && hasConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            } else if (workSpec.expedited && workSpec.initialDelay > 0) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            } else {
                // A new id and a new WorkSpec built from the old one keep a later build() from
                // reusing this request's id.
                workId = UUID.randomUUID();
                workSpec = new WorkSpec(workSpec);
                workSpec.id = workId.toString();
                return workRequest;
            }
        }

    }
}
