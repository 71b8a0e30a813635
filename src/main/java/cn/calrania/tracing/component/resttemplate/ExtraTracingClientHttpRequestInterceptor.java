/*
 * Copies every current baggage entry onto the active span as tags just before a RestTemplate
 * request runs, so values set during the request are recorded on the span that is current for the
 * outgoing call.
 */
package cn.calrania.tracing.component.resttemplate;

import brave.Tracing;
import brave.baggage.BaggageField;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class ExtraTracingClientHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // Each baggage name and value pair becomes one tag through the span customizer of the
        // current tracer.
        BaggageField.getAllValues().forEach(Tracing.currentTracer().currentSpanCustomizer()::tag);
        return execution.execute(request, body);
    }
}
