/*
 * Value holder for the checkBack and checkFront flags, with field-by-field equality, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationCriteria)) {
            return false;
        }
        ValidationCriteria validationCriteria = (ValidationCriteria) obj;
        if (this.checkBack != validationCriteria.checkBack) {
            return false;
        }
        return this.checkFront == validationCriteria.checkFront;
    }

    /**
     * With checkBack true and checkFront false this gives 1237 + 1231 * 31 = 39398, since
     * Boolean.hashCode returns 1231 for true and 1237 for false.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.checkFront) + (Boolean.hashCode(this.checkBack) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidationCriteria(checkBack=");
        sb.append(this.checkBack);
        sb.append(", checkFront=");
        sb.append(this.checkFront);
        sb.append(")");
        return sb.toString();
    }
}
