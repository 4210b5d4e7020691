/*
 * Stand-in for zlc.season.rxdownload4.validator.DefaultFileValidator (RxDownload4), which no
 * registry here serves. See FileValidator.
 */
package zlc.season.rxdownload4.validator;

public final class DefaultFileValidator implements FileValidator {
    public static final DefaultFileValidator INSTANCE = new DefaultFileValidator();

    private DefaultFileValidator() {
    }
}
