/*
 * Declares a bean that hands a new ExtraTracingClientHttpRequestInterceptor to an
 * ExtraTraceRestTemplateCustomizer, which applies it to RestTemplate clients.
 */
package org.springframework.cloud.sleuth.instrument.web.client;

import cn.calrania.tracing.component.resttemplate.ExtraTracingClientHttpRequestInterceptor;

import org.springframework.context.annotation.Bean;

public class ExtraTraceWebClientAutoConfiguration {

    @Bean
    ExtraTraceRestTemplateCustomizer extraTraceRestTemplateCustomizer() {
        return new ExtraTraceRestTemplateCustomizer(new ExtraTracingClientHttpRequestInterceptor());
    }
}
