/*
 * Validation error body with status 400, the fixed message and code "sys_violation", and a list of
 * per-field errors. The list comes either from Bean Validation violations, each turned into a
 * Violation, or from Spring ObjectErrors, which are kept as given.
 */
package cc.weldedex.common.cloud.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;

import org.springframework.http.HttpStatus;
import org.springframework.validation.ObjectError;

public class ValidationExceptionStatusExplain extends HttpStatusExplain implements Serializable {
    /**
     * Filled by the constraint-violation constructor; the other constructor replaces it with the
     * caller's own list object.
     */
    private List<ObjectError> errors = new ArrayList<>();

    private static final String EXCEPTION_CODE = "sys_violation";

    private static final String EXCEPTION_MESSAGE = "数据格式错误";

    public ValidationExceptionStatusExplain(Set<ConstraintViolation<?>> constraintViolations, String path) {
        super(HttpStatus.BAD_REQUEST, path, EXCEPTION_MESSAGE, EXCEPTION_CODE);
        // Each violation adds one entry, so an empty set leaves an empty list.
        for (ConstraintViolation<?> cv : constraintViolations) {
            errors.add(new Violation(cv));
        }
    }

    public ValidationExceptionStatusExplain(List<ObjectError> errors, String path) {
        super(HttpStatus.BAD_REQUEST, path, EXCEPTION_MESSAGE, EXCEPTION_CODE);
        this.errors = errors;
    }

    public List<ObjectError> getErrors() {
        return errors;
    }

    public static class Violation extends ObjectError {

        public Violation(ConstraintViolation<?> constraintViolation) {
            // objectName is the root bean's simple class name and the default message is the
            // violation's message.
            super(constraintViolation.getRootBeanClass().getSimpleName(), constraintViolation.getMessage());
            // The property path as text, e.g. "address.city" for a nested bean property.
            this.field = constraintViolation.getPropertyPath().toString();
            this.rejectedValue = constraintViolation.getInvalidValue();

            // The constraint annotation's simple name, e.g. "NotNull" for a violated @NotNull.
            this.code = constraintViolation.getConstraintDescriptor().getAnnotation().annotationType().getSimpleName();
        }

        private String field;

        private Object rejectedValue;

        private String code;


        public String getField() {
            return field;
        }

        public Object getRejectedValue() {
            return rejectedValue;
        }

        /**
         * Replaces the inherited getCode, so callers get the annotation name instead of the first
         * message code.
         */
        public String getCode() {
            return code;
        }
    }
}
