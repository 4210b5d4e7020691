package app.appdata;

import java.util.Comparator;

import nb.d_2;

import sb.r_2;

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
                // String.compareTo is case-sensitive, so "Zoom" sorts before "apple".
                return ((AppData) obj).appName.compareTo(((AppData) obj2).appName);
            default:
                // Both arguments must be the type this mode expects, or the cast throws.
                int result = ((d_2) obj).a.compareTo(((d_2) obj2).a);
                return result == 0 ? r_2.d(((d_2) obj).b, ((d_2) obj2).b) : result;
        }
    }
}
