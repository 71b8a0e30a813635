/*
 * Serves as both the MVC configuration and the handler interceptor it registers, copying all
 * current baggage values onto the current span as tags before a handler runs.
 */
package cn.calrania.tracing.config.mvc;

import brave.Tracing;
import brave.baggage.BaggageField;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public class ExtraTagMvcInterceptor implements HandlerInterceptor, WebMvcConfigurer {

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registers this same instance, so the bean that configures MVC is also the interceptor.
        registry.addInterceptor(this);
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // Only baggage present before the handler runs is tagged, so values set inside the handler
        // are not seen here.
        BaggageField.getAllValues().forEach(Tracing.currentTracer().currentSpanCustomizer()::tag);
        // Returning true always lets the request continue to the handler.
        return true;
    }
}
