package home;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.util.Function;

// One class serves several small callbacks; kind selects the body that runs.
public final class IntConsumerAdapter implements androidx.activity.result.ActivityResultCallback, SQLiteEventStore.Function, Function {
    /**
     * 0 selects the HomeFragment branch of b; any other value selects the AllPermissionFragment
     * branch.
     */
    public final int kind;
    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException unless obj is an m_2.
        Filter it = (Filter) obj;
        return it.getFlattenedFilters();
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Both branches only unbox a non-null result; a null Integer is skipped and nothing else
        // happens.
        switch (this.kind) {
            case 0: {
                Integer result = (Integer) obj;
                int x = HomeFragment.NO_REQUEST;
                if (result != null) {
                    result.intValue();
                }
                return;
            }
            default: {
                Integer result = (Integer) obj;
                if (result != null) {
                    result.intValue();
                }
                return;
            }
        }
    }

    public IntConsumerAdapter(int i) {
        this.kind = i;
    }
}
