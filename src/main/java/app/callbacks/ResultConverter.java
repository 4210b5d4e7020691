package app.callbacks;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import k8.i_2;
import k8.l_2;

import m6.r_2;

import va.b0_2;

/**
 * kind only selects the branch in apply(). The other callbacks behave the same for every instance.
 */
public final class ResultConverter implements k8.f_2, r_2.a_2, wa.a_2.a_3, k8.a_2 {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(i_2 task) {
        // On failure, the task's exception passes through unchanged.
        return task.n() ? l_2.e(((ja.a_2) task.k()).b()) : l_2.d(task.j());
    }

    @Override
    public final void a(Object result) {
        Void ignored = (Void) result;
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        return wa.a_2.b(jsonReader);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) input;
                c6.b_2 logger = r_2.x;
                // Reads column 0 of the first row only. An empty cursor yields null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            default:
                b0_2 report = (b0_2) input;
                gb.d_2 encoder = wa.a_2.a;
                StringWriter writer = new StringWriter();
                // If the encoder throws IOException, whatever was written before it is still
                // returned.
                try {
                    encoder.a(report, writer);
                } catch (IOException e) {
                    // Encoding errors are ignored.
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
        }
    }
}
