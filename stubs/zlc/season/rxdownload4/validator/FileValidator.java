/*
 * Stand-in for zlc.season.rxdownload4.validator.FileValidator (RxDownload4), which no registry
 * here serves. The real validate(file, response) takes a retrofit2 type, which is not on this
 * build's class path; the stand-in compares file lengths in TaskInfo.start instead.
 */
package zlc.season.rxdownload4.validator;

public interface FileValidator {
}
