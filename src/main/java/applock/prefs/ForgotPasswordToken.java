/*
 * Gson type descriptor for reading a stored ForgotPasswordModel.
 */
package applock.prefs;

import app.data.ForgotPasswordModel;

public final class ForgotPasswordToken extends TypeToken<ForgotPasswordModel> {
}
