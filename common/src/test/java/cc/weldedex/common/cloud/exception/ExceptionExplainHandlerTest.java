/*
 * Runs ExceptionExplainHandler through MockMvc against a controller whose endpoints each throw one
 * exception, then checks the status and JSON body. Covered are explained client and server
 * exceptions, ForbiddenException, the three outcomes of unwrapping TransactionSystemException, and
 * the statuses for BadRequestException and BusinessException.
 */
package cc.weldedex.common.cloud.exception;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;
import javax.validation.Validation;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.TransactionSystemException;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

class ExceptionExplainHandlerTest {

    /**
     * Validating a new Form yields two violations: name is null against NotNull, and code "abcd"
     * has four characters against Size max 2.
     */
    static class Form {
        @NotNull
        String name;
        @Size(max = 2)
        String code = "abcd";
    }

    @RestController
    static class ThrowingController {
        @GetMapping("/client")
        void client() {
            throw new ResponseClientException.NotFound("no such record", 4041);
        }

        @GetMapping("/server")
        void server() {
            throw new ResponseServerException.ServiceUnavailable("store down", 5031);
        }

        @GetMapping("/forbidden")
        void forbidden() {
            throw new ForbiddenException("no right", "no_right");
        }

        @GetMapping("/violations")
        void violations() {
            ConstraintViolationException violations = new ConstraintViolationException(
                    Validation.buildDefaultValidatorFactory().getValidator().validate(new Form()));
            // The violations sit one level below a RuntimeException, so the handler must walk past
            // the first cause to reach them.
            throw new TransactionSystemException("commit failed", new RuntimeException(violations));
        }

        @GetMapping("/validation")
        void validation() {
            // A plain ValidationException carries no violation set, so only the bare 400 body is
            // expected.
            throw new TransactionSystemException("commit failed", new ValidationException("bad"));
        }

        @GetMapping("/other")
        void other() {
            // No validation cause appears anywhere in the chain, so the handler throws instead of
            // building a body.
            throw new TransactionSystemException("commit failed", new IllegalStateException("db gone"));
        }

        @GetMapping("/bad")
        void bad() {
            throw new BadRequestException("bad");
        }

        @GetMapping("/business")
        void business() {
            throw new BusinessException(new IllegalStateException("boom"));
        }
    }

    /**
     * standaloneSetup registers only this controller and this advice, so no other handler takes
     * part.
     */
    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new ThrowingController())
            .setControllerAdvice(new ExceptionExplainHandler()).build();

    @Test
    void responseExceptionsAnswerTheirStatusWithAnExplainedBody() throws Exception {
        // The status comes from the handler's annotation, while errorCode 4041 comes from the
        // exception, so the two values differ.
        mvc.perform(get("/client")).andExpect(status().isNotFound())
                .andExpect(jsonPath("$.errorCode").value(4041))
                .andExpect(jsonPath("$.message").value("no such record"))
                .andExpect(jsonPath("$.path").value("/client"))
                .andExpect(jsonPath("$.timestamp", notNullValue()));
        mvc.perform(get("/server")).andExpect(status().isServiceUnavailable())
                .andExpect(jsonPath("$.errorCode").value(5031))
                .andExpect(jsonPath("$.message").value("store down"))
                .andExpect(jsonPath("$.path").value("/server"));
    }

    @Test
    void forbiddenAnswers403WithThePath() throws Exception {
        // The handler fills in only a missing path; status, reason phrase, message and code come
        // from the exception's own explain object.
        mvc.perform(get("/forbidden")).andExpect(status().isForbidden())
                .andExpect(jsonPath("$.status").value(403))
                .andExpect(jsonPath("$.error").value("Forbidden"))
                .andExpect(jsonPath("$.message").value("no right"))
                .andExpect(jsonPath("$.code").value("no_right"))
                .andExpect(jsonPath("$.path").value("/forbidden"));
    }

    @Test
    void validationCausesAnswer400AndOtherCausesFail() throws Exception {
        // Set iteration order is unspecified, so fields and codes are matched in any order; the
        // filter selects the Size violation to check its rejected value.
        mvc.perform(get("/violations")).andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errors", hasSize(2)))
                .andExpect(jsonPath("$.errors[*].field", containsInAnyOrder("name", "code")))
                .andExpect(jsonPath("$.errors[*].code", containsInAnyOrder("NotNull", "Size")))
                .andExpect(jsonPath("$.errors[?(@.field == 'code')].rejectedValue").value("abcd"));
        // errorCode is 400 because the body is built with HttpStatusExplain(int, String), which
        // fills errorCode and leaves status unset.
        mvc.perform(get("/validation")).andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value(400))
                .andExpect(jsonPath("$.path").value("/validation"));
        // No response is produced here; perform throws, and that is all this line asserts.
        assertThrows(Exception.class, () -> mvc.perform(get("/other")));
    }

    @Test
    void controllerExceptionsTakeTheirAnnotatedStatus() throws Exception {
        // ExceptionExplainHandler has no handler for BadRequestException or BusinessException, so
        // only the status is checked, with no body.
        mvc.perform(get("/bad")).andExpect(status().isBadRequest());
        mvc.perform(get("/business")).andExpect(status().isInternalServerError());
    }
}
