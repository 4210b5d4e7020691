/*
 * Inflates fragment_onboarding through DataBindingUtil. It checks that the generated binding's
 * fields are the very views found by id, and that binding the root again yields the same object.
 */
package app.binding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import applock.fingerprintpassword.applockz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bound layout inflated through DataBindingUtil gets the binding its mapper names, with its views in the fields. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatingABoundLayoutFillsTheBindingsFieldsFromTheTree() {
        // Theme_AppLock wraps the application so that theme attributes in the layout resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppLock);
        StartPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_onboarding,
                null, false);

        // Field names differ from the ids: btnStart becomes actionButton and llStatusBar becomes
        // secondRow.
        assertSame(binding.getRoot().findViewById(R.id.btnStart), binding.actionButton);
        assertSame(binding.getRoot().findViewById(R.id.llStatusBar), binding.secondRow);
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
