package applock.prefs;

import app.data.ForgotPasswordModel;

import com.google.gson.reflect.TypeToken;

/**
 * Its type is passed to Gson when parsing the ForgotPasswordModel value.
 */
public final class ForgotPasswordToken extends TypeToken<ForgotPasswordModel> {
}
