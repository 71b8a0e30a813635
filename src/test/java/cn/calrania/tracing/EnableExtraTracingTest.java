/*
 * Boots the application on a random port with "user" set as a remote baggage field, posts a body,
 * and checks both baggage tagging and body re-reading.
 */
package cn.calrania.tracing;

import static org.assertj.core.api.Assertions.assertThat;

import brave.baggage.BaggageField;
import cn.calrania.tracing.component.servlet.MultiReadRequest;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.sleuth.util.ArrayListSpanReporter;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.*;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.sleuth.baggage.remote-fields=user")
class EnableExtraTracingTest {

    @Autowired TestRestTemplate rest;
    @Autowired ArrayListSpanReporter spans;

    @Test
    void tagsSpansAndKeepsBody() {
        assertThat(rest.postForObject("/a", "x", String.class)).isEqualTo("x");
        // Two spans are tagged: one by the client interceptor during the call to /b, and one for
        // /b, whose preHandle sees the propagated value; /a itself was tagged before "user" was
        // set.
        assertThat(spans.getSpans()).filteredOn(s -> "7".equals(s.tags().get("user"))).hasSize(2);
    }

    @EnableExtraTracing @RestController @SpringBootApplication @Import(ArrayListSpanReporter.class)
    static class App {
        @Autowired TestRestTemplate rest;

        @PostMapping("/a")
        String a(@RequestBody String body, MultiReadRequest request) {
            // Setting the value after preHandle for /a has run is what keeps /a's span untagged,
            // which is why the expected count is two.
            BaggageField.getByName("user").updateValue("7");
            rest.getForObject("/b", String.class);
            // @RequestBody has already consumed the body, so echoing "x" here proves the wrapper
            // kept a readable copy.
            return new String(request.getContentAsByteArray());
        }

        @GetMapping("/b")
        void b() {
        }
    }
}
