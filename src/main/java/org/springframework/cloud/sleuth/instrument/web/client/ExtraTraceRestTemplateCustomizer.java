/*
 * Gives each RestTemplate passed to customize to a RestTemplateInterceptorInjector, which injects
 * the tracing interceptor held by this customizer.
 */
package org.springframework.cloud.sleuth.instrument.web.client;

import cn.calrania.tracing.component.resttemplate.ExtraTracingClientHttpRequestInterceptor;

import org.springframework.boot.web.client.RestTemplateCustomizer;
import org.springframework.web.client.RestTemplate;

/**
 *
 * 将自定义的拦截器注入RestTemplate
 *
 **/
class ExtraTraceRestTemplateCustomizer implements RestTemplateCustomizer {

    private final ExtraTracingClientHttpRequestInterceptor interceptor;

    ExtraTraceRestTemplateCustomizer(ExtraTracingClientHttpRequestInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void customize(RestTemplate restTemplate) {
        // A new injector is built on every call, but all customized templates share the same
        // interceptor instance.
        new RestTemplateInterceptorInjector(this.interceptor).inject(restTemplate);
    }

}
