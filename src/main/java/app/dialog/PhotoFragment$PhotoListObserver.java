/*
 * Mirrors each emitted list into the ArrayList given at construction: it clears that list, then
 * copies in every element, so the list holds exactly the latest emission. A null emission makes
 * addAll throw.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.appdata.AppData;




import java.util.ArrayList;
import java.util.List;

public final class PhotoFragment$PhotoListObserver extends Lambda implements Function1 {
    public final ArrayList<AppData> appDataList;

    public PhotoFragment$PhotoListObserver(ArrayList<AppData> arrayList) {
        super(1);
        this.appDataList = arrayList;
    }

    @Override
    public final Object invoke(Object value) {
        List list2 = (List) value;
        this.appDataList.clear();
        this.appDataList.addAll(list2);
        return Unit.INSTANCE;
    }
}
