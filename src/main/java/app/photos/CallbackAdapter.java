/*
 * Serves as the callback object for several unrelated owners and picks its behaviour from the
 * interface method called and, in two of them, from the type tag. Pattern completions go to a
 * change-lock fragment when type is 2 and to an overlay validation activity otherwise. Both run a
 * draw-then-confirm flow and return 1 when a pattern is stored or accepted and 2 when it is
 * rejected. accept forwards a Throwable to a view model, and onActivityResult acts on one result
 * code. then either copies a task outcome into a completion source (type 4) or builds a document
 * snapshot.
 */
package app.photos;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import io.reactivex.functions.Consumer;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.appcompat.widget.AppCompatTextView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

import app.binding.BaseLockBinding;
import app.faq.FaqFragment;
import app.lock.BaseOverlayValidationActivity;
import app.lock.change.ChangeLockFragment;
import app.lock.prompt.AppViewModel;
import app.view.ViewUtils;

import com.google.firebase.firestore.model.Document;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Consumer, ActivityResultCallback, PatternLockView.OnPatternListener, Continuation {
    /**
     * Read only by onPatternComplete (2 versus anything else) and by then (4 versus anything
     * else); accept and onActivityResult ignore it.
     */
    public final int type;
    /**
     * Cast to a different class on each path, so it must match the role the instance is used in; a
     * mismatch throws ClassCastException at the cast.
     */
    public final Object owner;

    public CallbackAdapter(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The cast owner must not be null: the checkNotNullParameter call on it throws before any
     * state is touched.
     */
    @Override
    public final int onPatternComplete(PatternLockView.Pattern pattern) {
        ArrayList dots = pattern.dots;
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 2: {
                ChangeLockFragment fragment = (ChangeLockFragment) owner;
                int defaultType = ChangeLockFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A drawing counts only with four or more dots; three dots, for example, go to the
                // too-short branch below, which still counts an error.
                if (dots.size() > 3) {
                    PatternLockView.Pattern firstPattern = fragment.pattern;
                    if (firstPattern == null) {
                        // First pattern drawn: remember it and ask for it again
                        fragment.pattern = pattern;
                        fragment.resetPatternDelayed();
                        BaseLockBinding binding = fragment.dataBinding;
                        // If dataBinding is unset, Intrinsics.throwUninitializedPropertyAccessException is called with the field name and then
                        // throw null raises a NullPointerException. The same guard repeats before
                        // every binding access.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        // Prompts for the same pattern again; the stored pattern stays in
                        // fragment.pattern until it is confirmed or the error limit clears it.
                        binding.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again));
                        BaseLockBinding binding1 = fragment.dataBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        int color = ContextCompat.getColor(context, R.color.color22326B);
                        binding1.tvLockPatternValid.setTextColor(color);
                        BaseLockBinding binding2 = fragment.dataBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        AppCompatTextView textView = binding2.tvLockPatternValid;
                        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvLockPatternValid");
                        ViewUtils.setVisible(textView, true);
                        // Returning 1 with errorCount unchanged marks the first drawing as
                        // accepted.
                        return 1;
                    }
                    // Equality goes through Intrinsics.areEqual, a null-safe equals rather than an
                    // identity test. On a match the preview shows the drawn dots before
                    // onPatternConfirmed runs.
                    if (Intrinsics.areEqual(pattern, firstPattern)) {
                        BaseLockBinding binding = fragment.dataBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        binding.patternView.getBinding().previewView.showPattern(dots);
                        fragment.onPatternConfirmed();
                        return 1;
                    }
                    // Handles a confirm-step drawing that differs from the stored pattern.
                    if (!Intrinsics.areEqual(pattern, fragment.pattern)) {
                        // errorCount rises before the test. From 0 it becomes 1 and the stored
                        // pattern is kept for another try. From 1 it becomes 2, the test fails,
                        // and the else branch starts over.
                        if (++fragment.errorCount < 2) {
                            BaseLockBinding binding = fragment.dataBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            binding.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again));
                            BaseLockBinding binding1 = fragment.dataBinding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            FragmentActivity activity = fragment.requireActivity();
                            int color = ContextCompat.getColor(activity, R.color.colorFF4141);
                            binding1.tvLockPatternValid.setTextColor(color);
                        } else {
                            // Too many mismatches: start over
                            fragment.errorCount = 0;
                            // Clearing the stored pattern sends the next drawing back to the
                            // first-step branch above, and errorCount 0 restarts the allowance.
                            fragment.pattern = null;
                            fragment.resetPatternDelayed();
                            BaseLockBinding binding = fragment.dataBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            binding.tvLockPatternValid.setText(fragment.getString(R.string.draw_pattern_invalid));
                            BaseLockBinding binding1 = fragment.dataBinding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            FragmentActivity activity = fragment.requireActivity();
                            int color = ContextCompat.getColor(activity, R.color.color22326B);
                            binding1.tvLockPatternValid.setTextColor(color);
                        }
                        // Both mismatch outcomes end the same way: the message view is made
                        // visible and the device vibrates.
                        BaseLockBinding binding = fragment.dataBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        AppCompatTextView textView = binding.tvLockPatternValid;
                        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvLockPatternValid");
                        ViewUtils.setVisible(textView, true);
                        Context context = fragment.requireActivity();
                        try {
                            // The literal equals Context.VIBRATOR_SERVICE; the service may come
                            // back null, hence the null checks below.
                            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                            // API 26 and later take a VibrationEffect, and older versions use the
                            // plain duration overload; both buzz for 350 ms.
                            if (Build.VERSION.SDK_INT >= 26) {
                                if (vibrator != null) {
                                    vibrator.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE));
                                }
                            } else if (vibrator != null) {
                                vibrator.vibrate(350L);
                            }
                        } catch (Exception exception) {
                            // A vibration failure is printed and swallowed, so the callback still
                            // reaches its return.
                            exception.printStackTrace();
                        }
                    }
                } else {
                    // Pattern too short
                    Intrinsics.checkNotNullParameter("==> changeLock:" + fragment.errorCount, "message");
                    // Short drawings raise the same errorCount that mismatches do.
                    fragment.errorCount++;
                    BaseLockBinding binding = fragment.dataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    binding.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again));
                    BaseLockBinding binding1 = fragment.dataBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatTextView textView = binding1.tvLockPatternValid;
                    Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(textView, true);
                    // With a stored pattern this is the confirm step and the limit applies:
                    // errorCount going 0→1 keeps the pattern, while 1→2 clears it and restarts.
                    // Without one, the count still rises, but only the error text and a drawing
                    // reset follow.
                    if (fragment.pattern != null) {
                        if (fragment.errorCount < 2) {
                            BaseLockBinding binding2 = fragment.dataBinding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            binding2.tvLockPatternValid.setText(fragment.getString(R.string.pattern_invalid));
                            BaseLockBinding binding3 = fragment.dataBinding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            FragmentActivity activity = fragment.requireActivity();
                            int color = ContextCompat.getColor(activity, R.color.colorFF4141);
                            binding3.tvLockPatternValid.setTextColor(color);
                        } else {
                            fragment.errorCount = 0;
                            fragment.pattern = null;
                            fragment.resetPatternDelayed();
                            BaseLockBinding binding2 = fragment.dataBinding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            binding2.tvLockPatternValid.setText(fragment.getString(R.string.draw_pattern_invalid));
                            BaseLockBinding binding3 = fragment.dataBinding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            FragmentActivity activity = fragment.requireActivity();
                            int color = ContextCompat.getColor(activity, R.color.color22326B);
                            binding3.tvLockPatternValid.setTextColor(color);
                        }
                    } else {
                        BaseLockBinding binding2 = fragment.dataBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        binding2.tvLockPatternValid.setText(fragment.getString(R.string.pattern_invalid));
                        fragment.resetPatternDelayed();
                        BaseLockBinding binding3 = fragment.dataBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        int color = ContextCompat.getColor(activity, R.color.colorFF4141);
                        binding3.tvLockPatternValid.setTextColor(color);
                    }
                    // Every too-short outcome vibrates exactly as a mismatch does.
                    Context context = fragment.requireActivity();
                    try {
                        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (vibrator != null) {
                                vibrator.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE));
                            }
                        } else if (vibrator != null) {
                            vibrator.vibrate(350L);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Every rejected drawing in this case, short or mismatched, returns 2.
                return 2;
            }
            default: {
                // Same draw-then-confirm flow as case 2, with no error count or message text;
                // feedback comes from the activity's own methods.
                BaseOverlayValidationActivity activity = (BaseOverlayValidationActivity) owner;
                int zeroValue = BaseOverlayValidationActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (dots.size() > 3) {
                    PatternLockView.Pattern savedPattern = activity.patternCallback;
                    // The first drawing is stored in patternCallback and startPatternAnimation
                    // runs before the confirm drawing.
                    if (savedPattern == null) {
                        activity.patternCallback = pattern;
                        activity.startPatternAnimation();
                        return 1;
                    }
                    // A matching confirm drawing unlocks through onUnlockSuccess.
                    if (Intrinsics.areEqual(pattern, savedPattern)) {
                        activity.onUnlockSuccess();
                        return 1;
                    }
                    // Both branches only call vibrateOnError, so this code keeps the stored
                    // pattern after a mismatch.
                    if (!Intrinsics.areEqual(pattern, activity.patternCallback)) {
                        activity.vibrateOnError();
                    } else {
                        activity.vibrateOnError();
                    }
                } else {
                    // A short drawing leaves any stored pattern in place.
                    activity.startPatternAnimation();
                    activity.vibrateOnError();
                }
                return 2;
            }
        }
    }

    /**
     * Error consumer for ItemViewModel.loadItems. There it runs on the main thread, because the
     * Single observes on AndroidSchedulers.mainThread(), which LiveData.setValue needs.
     */
    @Override
    public final void accept(Object object) {
        AppViewModel viewModel = (ItemViewModel) this.owner;
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.errorLiveData.setValue(throwable);
        throwable.printStackTrace();
    }

    /**
     * Receives an Integer result; only the value 333 triggers handleResult, and null or any other
     * value is ignored.
     */
    @Override
    public final void onActivityResult(Object object) {
        FaqFragment fragment = (FaqFragment) this.owner;
        Integer resultCode = (Integer) object;
        int defaultState = FaqFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resultCode != null && resultCode.intValue() == 333) {
            fragment.handleResult();
        }
    }

    /**
     * Gives null for type 4 and a DocumentSnapshot otherwise.
     */
    @Override
    public final Object then(Task task) {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 4: {
                TaskCompletionSource source = (TaskCompletionSource) owner;
                // A successful task passes on its result, which may be null; a failed task passes
                // on its exception. trySet calls leave an already completed source unchanged
                // instead of throwing. A failed task with no exception leaves the source
                // incomplete.
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                }
                return null;
            }
            default: {
                DocumentReference reference = (DocumentReference) owner;
                // getClass serves as a null check on the reference and throws NullPointerException
                // if the owner is null.
                reference.getClass();
                // The task result is a Document or null; a null result still produces a snapshot
                // for the reference's key.
                Document snapshot = (Document) task.getResult();
                // The last constructor flag is true only for a non-null document with local
                // mutations; the flag just before it is always true.
                boolean exists = snapshot != null && snapshot.hasLocalMutations();
                return new DocumentSnapshot(reference.getFirestore(), reference.getKey(), snapshot, true, exists);
            }
        }
    }
}
