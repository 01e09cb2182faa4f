/*
 * Shows the common module's features behind a few GET endpoints. They return a field-filtered
 * ProjectInfo, throw client exceptions, read a claim from the caller's token and stream a PDF
 * report into the response. No endpoint keeps state beyond the shared JWTUtils.
 */
package cc.weldedex.example;

import cc.weldedex.common.cloud.exception.ForbiddenException;
import cc.weldedex.common.cloud.exception.ResponseClientException;
import cc.weldedex.common.cloud.security.JWTUtils;
import cc.weldedex.common.construct.project.ProjectInfo;
import cc.weldedex.common.json.JsonFieldFilter;
import cc.weldedex.common.report.PdfReport;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ExampleController {

    private final JWTUtils jwtUtils;

    public ExampleController(JWTUtils jwtUtils) {
        this.jwtUtils = jwtUtils;
    }

    @GetMapping("/projects/{name}")
    @JsonFieldFilter(type = ProjectInfo.class, include = "name,address")
    public ProjectInfo project(@PathVariable String name) {
        ProjectInfo project = new ProjectInfo();
        project.setName(name);
        project.setAddress("1 Example Road");
        project.setMemo("left out by the filter");
        return project;
    }

    @GetMapping("/records/{id}")
    public ProjectInfo record(@PathVariable long id) {
        // Always throws, with the error code 4040.
        throw new ResponseClientException.NotFound("record " + id + " not found", 4040);
    }

    @GetMapping("/secrets")
    public String secrets() {
        throw new ForbiddenException("no right to read secrets", "no_right");
    }

    @GetMapping("/me")
    public String me() {
        return jwtUtils.getDataStr("username");
    }

    @GetMapping("/report")
    public void report(HttpServletResponse response) throws IOException {
        // The content type is set before the report writes to the output stream, because headers
        // cannot change once the body is committed.
        response.setContentType("application/pdf");
        PdfReport.sampleReport(response.getOutputStream(), "https://example.invalid/report/1", "EXAMPLE",
                "example.ftl", Map.of("title", "示例报告 Example report", "owner", "alice"));
    }
}
