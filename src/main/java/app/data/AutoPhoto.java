/*
 * Value object made of five strings plus a mutable selected flag, with equality and hashing taken
 * over the five strings only.
 */
package app.data;

import java.util.Objects;

public final class AutoPhoto {
    public final String packageName;
    public final String directoryName;
    public final String fileName;
    public final String time;
    public final String file;
    @Override
    public int hashCode() {
        // Folds the fields in order as ((((p*31+d)*31+fn)*31+t)*31+f). Every field is
        // dereferenced, so a null field throws NullPointerException here, while equals tolerates
        // nulls through Objects.equals.
        int hashCode = this.packageName.hashCode() * 31;
        int directoryHc = (this.directoryName.hashCode() + hashCode) * 31;
        int fileNameHc = (this.fileName.hashCode() + directoryHc) * 31;
        int timeHc = (this.time.hashCode() + fileNameHc) * 31;
        return this.file.hashCode() + timeHc;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AutoPhoto(packageName=");
        sb.append(this.packageName);
        sb.append(", directoryName=");
        sb.append(this.directoryName);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPhoto)) {
            return false;
        }
        AutoPhoto other_ = (AutoPhoto) other;
        // Leaves out selected, so toggling selection never changes equality or hash. A selected
        // item can stay in a HashSet and still be found.
        return Objects.equals(this.packageName, other_.packageName) && Objects.equals(this.directoryName, other_.directoryName) && Objects.equals(this.fileName, other_.fileName) && Objects.equals(this.time, other_.time) && Objects.equals(this.file, other_.file);
    }

    /**
     * Stores the arguments without null checks; hashCode assumes all five are non-null.
     */
    public AutoPhoto(String packageName, String directoryName, String fileName, String time, String file) {
        this.packageName = packageName;
        this.directoryName = directoryName;
        this.fileName = fileName;
        this.time = time;
        this.file = file;
    }

    /**
     * Defaults to false, and neither toString nor equality includes it.
     */
    public boolean selected;
}
