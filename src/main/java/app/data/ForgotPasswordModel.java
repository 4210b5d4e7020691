/*
 * Holds the forgot-password config: a support email, a wrong-password count, an enable flag and a
 * wrong-password threshold for hiding ads. isEmailInvalid() checks the email's shape, and
 * isDisabled() treats a missing flag as off.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class ForgotPasswordModel implements Serializable {
    @SerializedName("number_password_incorrect")
    private Integer numberPasswordIncorrect;
    @SerializedName("email_support")
    private String emailSupport;
    @SerializedName("enable")
    private Integer enable;
    public final boolean isEmailInvalid() {
        // String.valueOf turns a null email into the text "null", which has no '@', so a missing
        // email counts as invalid.
        String email = String.valueOf(emailSupport);
        boolean matches = false;
        try {
            Pattern pattern = Pattern.compile(("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"));
            matches = pattern.matcher(email).matches();
        } catch (Exception e) {
        }
        return  !matches;
    }

    public final String getEmailSupport()  {
        return emailSupport;
    }

    public final Integer getMaxPasswordIncorrectToHideAds()  {
        return maxPasswordIncorrectToHideAds;
    }

    public final Integer getNumberPasswordIncorrect()  {
        return numberPasswordIncorrect;
    }

    // A missing value counts as disabled.
    public final boolean isDisabled()  {
        // Any nonzero value, such as 1 or 2, enables; only 0 or a missing key disables.
        return (enable != null ? enable.intValue() : 0) == 0;
    }

    @Override
    public String toString() {
        return "ForgotPasswordModel(numberPasswordIncorrect=" + this.numberPasswordIncorrect + ", emailSupport=" + this.emailSupport + ", enable=" + this.enable + ")";
    }

    @SerializedName("max_password_incorrect_to_hide_ads")
    private Integer maxPasswordIncorrectToHideAds;
}
