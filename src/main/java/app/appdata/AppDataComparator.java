package app.appdata;

import java.util.Comparator;

import com.google.firebase.firestore.local.DocumentReference;
import com.google.firebase.firestore.util.Util;

// Type 0 orders apps by name; any other type orders d_2 entries by a, then by b
public final class AppDataComparator implements Comparator {

    public final int type;

    public AppDataComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (type) {
            case 0:
                // Case is ignored, so "apple" sorts before "Zoom".
                return ((AppData) obj).appName.compareToIgnoreCase(((AppData) obj2).appName);
            default:
                // Both arguments must be the type this mode expects, or the cast throws.
                int result = ((DocumentReference) obj).getKey().compareTo(((DocumentReference) obj2).getKey());
                return result == 0 ? Util.compareIntegers(((DocumentReference) obj).getId(), ((DocumentReference) obj2).getId()) : result;
        }
    }
}
