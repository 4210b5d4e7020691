/*
 * Gathers unrelated static helpers and a set of small callback implementations. The static side
 * converts and checks values: dp to pixels, escaping protobuf bytes as quoted text, building codec
 * setup buffers from a header, building a usage-access settings intent, and wrapping sockets and
 * streams as Okio sources and sinks. It also holds index and argument checks that throw with
 * formatted messages, and these checks share outOfBoundsMessage for their wording. The instance
 * side implements several library callback interfaces, each override delegating to one call or
 * doing nothing. The class holds no instance fields, so the static instances share no state.
 */
package app.lock.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import applock.fingerprintpassword.applockz.R;

import adlog.AdDebugLogUpdater;

import com.google.android.gms.internal.ads.ev1;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;

import components.InstanceFactory;


import json.JsonInput;
import json.JsonParseException;

import kotlin.Lazy;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.internal.Symbol;
import kotlin.reflect.KClass;

import listeners.FailureListener;


import metrics.ValueRegistry;
import metrics.ValueSupplier;

import parsers.JsonValues;
import parsers.ScaledValueParser;

import meltano.MessageText;


import okio.Okio;
import okio.Sink;
import okio.Source;

import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;

import kotlin.text.StringsKt;


import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppUtils implements com.bumptech.glide.manager.g, ValueSupplier, InstanceFactory, FailureListener, TaskContinuation, ScaledValueParser {

    public static CachedValue cachedRef;

    /**
     * Four separate instances are kept; with no instance fields in the class they differ only by
     * identity.
     */
    public static final AppUtils primary = new AppUtils();

    public static final AppUtils secondary = new AppUtils();

    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    /**
     * Positions in this array are fixed, so anything indexing by position depends on this order,
     * e.g. balloon_drawableHeight is at index 2.
     */
    public static final int[] balloonDrawableAttrs = {R.attr.balloon_drawableBottom, R.attr.balloon_drawableEnd,
            R.attr.balloon_drawableHeight, R.attr.balloon_drawablePadding, R.attr.balloon_drawableSquareSize,
            R.attr.balloon_drawableStart, R.attr.balloon_drawableTintColor, R.attr.balloon_drawableTop,
            R.attr.balloon_drawableWidth};

    public static final AppUtils tertiary = new AppUtils();

    public static final AppUtils quaternary = new AppUtils();

    public static final void addSuppressedException(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so the
        // same object is skipped rather than passed on.
        if($this$addSuppressed != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed($this$addSuppressed, exception);
        }
    }

    public static void appendObjectId(LifecycleOwner owner, StringBuilder sb) {
        if(owner == null) {
            sb.append("null");
        } else {
            String objName = owner.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes; the binary name after the last dot is
            // used instead, e.g. a.b.Main$1 becomes Main$1.
            if(objName.length() <= 0) {
                objName = owner.getClass().getName();
                int dotIndex = objName.lastIndexOf('.');
                if(dotIndex > 0) {
                    objName = objName.substring(dotIndex + 1);
                }
            }

            // The output stops after the hex identity hash, e.g. MainActivity{1b6d3586.
            sb.append(objName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
    }

    public static final ViewModelLazy createViewModelLazy(Fragment $this$createViewModelLazy, KClass viewModel, Function0 firstProducer, Function0 secondProducer, Function0 thirdProducer) {
        Intrinsics.checkNotNullParameter($this$createViewModelLazy, "<this>");
        // The producers reach ViewModelLazy in the order first, third, second, so thirdProducer
        // fills the second producer slot; the fragment itself is only null-checked.
        return new ViewModelLazy<>(viewModel, firstProducer, thirdProducer, secondProducer);
    }

    public static final int dpToPx(int $this$dp) {
        // Uses the system display density rather than a context's, and rounds to nearest: 16 dp at
        // density 2.75 gives 44.0, so 44 px.
        return MathKt.roundToInt($this$dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String escapeBytes(com.google.protobuf.ByteString byteString) {
        // Capacity is the byte count, the minimum output length, since each byte yields one to
        // four characters.
        StringBuilder sb = new StringBuilder(byteString.size());
        int i = 0;

        for(int size = byteString.size(); i < size; ++i) {
            byte b = byteString.byteAt(i);
            switch(b) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // non-printable bytes are written as three octal digits
                    if(b < 32 || b > 126) {
                        sb.append('\\');
                        // Bytes are signed, so values above 127 arrive negative and take this
                        // branch; the masks keep only the low eight bits, e.g. byte -1 gives
                        // digits 3, 7, 7 and is written as \377, while 27 is written as \033.
                        sb.append((char)((b >>> 6 & 3) + 48));
                        sb.append((char)((b >>> 3 & 7) + 48));
                        sb.append((char)((b & 7) + 48));
                        break;
                    }

                    // Printable ASCII from 32 to 126 is copied as its own char.
                    sb.append((char)b);
            }
        }

        return sb.toString();
    }

    public static final Point getViewScreenPosition(View $this$screenPosition) {
        int[] pos = new int[]{0, 0};
        // getLocationOnScreen fills x then y in screen coordinates, which become the Point's x and
        // y.
        $this$screenPosition.getLocationOnScreen(pos);
        return new Point(pos[0], pos[1]);
    }

    public static final Sink openSink(Socket $this$sink) throws IOException {
        Intrinsics.checkParameterIsNotNull($this$sink, "$this$sink");
        // The checked IOException comes from Okio opening the socket's stream.
        return Okio.sink($this$sink);
    }

    public static final Source openSource(Socket $this$source) throws IOException {
        Intrinsics.checkParameterIsNotNull($this$source, "$this$source");
        return Okio.source($this$source);
    }

    public static final Source wrapSource(InputStream $this$source) {
        Intrinsics.checkParameterIsNotNull($this$source, "$this$source");
        return Okio.source($this$source);
    }

    public static final ViewModelStoreOwner getLazyValue(Lazy property3) {
        return (ViewModelStoreOwner)property3.getValue();
    }

    public static Intent createOverlayPermissionIntent(String packageName) {
        return createUsageAccessIntent(packageName);
    }

    public static Intent createUsageAccessIntent(String packageName) {
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        // Locale.ROOT keeps the upper-casing independent of the device language, so a brand such
        // as "samsung " becomes "SAMSUNG " and matches once trimmed.
        brand = brand.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(brand, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Samsung devices and devices below API 28 get the bare settings action; any other device
        // also gets a data URI of "package:" followed by packageName, plus the extra.
        if(!"SAMSUNG".equals(StringsKt.trim((CharSequence) brand).toString()) && Build.VERSION.SDK_INT >= 28) {
            intent.setData(Uri.parse("package:".concat(packageName)));
            intent.putExtra("miui.permission.EXTRA_PERMISSION", "android.permission.PACKAGE_USAGE_STATS");
        }

        return intent;
    }

    // the header itself, the delay from bytes 10-11 at 48 kHz in nanoseconds, and a fixed 80 ms
    public static ArrayList buildCodecInitializationData(byte[] header) {
        // The header must hold at least 12 bytes or indexing throws
        // ArrayIndexOutOfBoundsException.
        byte high = header[11];
        byte low = header[10];
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        // Bytes 10 and 11 form an unsigned little-endian value: low 0x38 and high 0x01 give 312,
        // and 312 * 1000000000 / 48000 is 6,500,000 ns; the multiply runs in long, so it cannot
        // overflow int before the divide.
        long delayNs = ((high & 0xff) << 8 | low & 0xff) * 1000000000L / 48000L;
        // Each value goes into its own 8-byte array in native byte order.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(delayNs).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    public static void updateAdDebugLogging(Context context) {
        Object mutex5 = t70.b;
        // Work continues only when gr.a.d() returns true and the global
        // development_settings_enabled setting is nonzero; a failed read is logged and counts as
        // disabled.
        boolean debugEnabled = ((Boolean)gr.a.d()).booleanValue();
        boolean getDebugSetting = false;
        if(debugEnabled) {
            try {
                debugEnabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            } catch (Exception e) {
                u70.h("Fail to determine debug setting.", e);
                debugEnabled = getDebugSetting;
            }
        } else {
            debugEnabled = false;
        }

        if(debugEnabled) {
            // t70.c is read under the t70.b lock; when it is already true nothing more is done.
            synchronized(t70.b) {
                debugEnabled = t70.c;
            }

            if(!debugEnabled) {
                // Otherwise an AdDebugLogUpdater for this context runs updateEnablement, and its
                // result is handed to o_2.y together with a label.
                ev1 enablement = (new AdDebugLogUpdater(context)).updateEnablement();
                u70.f("Updating ad debug logging enablement.");
                o_2.y(enablement, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and always returns null.
        return null;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Delegates component creation to AnalyticsConnectorRegistrar's component lambda with the
        // given container.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void onFailure(Exception e) {
        // The exception's toString is formatted into the message before logging.
        AssetPackSync.logger.e(String.format("Could not sync active asset packs. %s", e), new Object[0]);
    }

    @Override
    public Object supply() {
        List entries = ValueRegistry.entries;
        return ma_2.t.zza_2().v();
    }

    @Override
    public void b() {
    }

    @Override
    public Object parse(JsonInput reader, float scale) throws JsonParseException {
        return JsonValues.read(reader, scale);
    }

    public static void checkArgument(String message, boolean expression) {
        // Throws with the given message only when the expression is false.
        if(!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        if(reference == null){
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static final boolean isGetsockNameFailure(AssertionError $this$isGetsockNameFailure) {
        // True only when a cause is set and the message contains "getsockname failed", matched
        // case-sensitively.
        if($this$isGetsockNameFailure.getCause() == null) {
            return false;
        } else {
            String message = $this$isGetsockNameFailure.getMessage();
            return message != null?StringsKt.contains(message, "getsockname failed", false):false;
        }
    }

    public static String outOfBoundsMessage(String desc, int index, int size) {
        // A negative index is reported first. A negative size throws IllegalArgumentException
        // rather than returning text. Any other case is worded as the index exceeding size, so
        // callers use this only after a range test has failed.
        if(index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        } else if(size < 0) {
            throw new IllegalArgumentException(MessageText.concat("negative size: ", size));
        } else {
            return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indexes are 0 to size - 1, so every index fails when size is 0 or less; index 5
        // with size 5 fails with "index (5) must be less than size (5)".
        if(index < 0 || index >= size) {
            String message;
            if(index < 0) {
                message = String.format("%s (%s) must not be negative", "index", index);
            } else if(size < 0) {
                throw new IllegalArgumentException(MessageText.concat("negative size: ", size));
            } else {
                message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        if(start < 0 || end < start || end > size) {
            String message;
            // The start is judged first, then the end, then their order: start 2, end 1, size 5
            // yields "end index (1) must not be less than start index (2)", while start 6, size 5
            // yields "start index (6) must not be greater than size (5)".
            if(start >= 0 && start <= size) {
                if(end >= 0 && end <= size) {
                    message = String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = outOfBoundsMessage("end index", end, size);
                }
            } else {
                message = outOfBoundsMessage("start index", start, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, index == size passes, so a position just past the last element
        // is accepted.
        if(index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage("index", index, size));
        }
    }
}
