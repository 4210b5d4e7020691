/*
 * Checks that AppLockStore.updateLockedApp keeps the locked list in the applock preferences,
 * setting KEY_LOCKED_APP_SYNC when an app is locked and clearing it when the app is unlocked.
 */
package applock.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.appdata.AppData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLockStoreTest {

    @Test
    public void lockingPersistsTheAppAndUnlockingRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        AppData app = new AppData();
        app.packageName = "com.example.mail/com.example.mail.MainActivity";
        app.isLocked = true;

        // Locking the same app twice must not store it twice.
        AppLockStore.updateLockedApp(context, app);
        AppLockStore.updateLockedApp(context, app);

        SharedPreferences prefs = context.getSharedPreferences("applock", Context.MODE_PRIVATE);
        assertTrue(prefs.getString("KEY_ALL_APP_LOCKED", "").contains("com.example.mail"));
        assertTrue(prefs.getBoolean("KEY_LOCKED_APP_SYNC", false));
        // packageName held package/activity, but the list keeps only the part before the slash,
        // and keeps it once.
        assertEquals(Collections.singletonList("com.example.mail"), AppLockStore.loadLockedApps(context));

        app.isLocked = false;
        AppLockStore.updateLockedApp(context, app);

        assertTrue(AppLockStore.loadLockedApps(context).isEmpty());
        assertFalse(prefs.getBoolean("KEY_LOCKED_APP_SYNC", true));
    }
}
