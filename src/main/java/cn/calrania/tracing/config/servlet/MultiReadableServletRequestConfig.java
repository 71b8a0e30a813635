/*
 * Defines a servlet filter bean that wraps every request in MultiReadRequest before passing it
 * down the chain.
 */
package cn.calrania.tracing.config.servlet;

import cn.calrania.tracing.component.servlet.MultiReadRequest;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import org.springframework.context.annotation.Bean;

public class MultiReadableServletRequestConfig {

    @Bean
    public Filter multiReadableServletRequestFilter() {
        // The cast assumes an HTTP servlet request.
        return (request, response, chain) -> chain.doFilter(new MultiReadRequest((HttpServletRequest) request), response);
    }
}
