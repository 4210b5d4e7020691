package applock.prefs;

import app.data.ForgotPasswordModel;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Its type is passed to Gson when parsing the ForgotPasswordModel value.
 */
public final class ForgotPasswordToken extends TypeToken<ForgotPasswordModel> {
    /** The parsed type, read as a field by AppLockStore. */
    public final Type type = getType();
}
