/*
 * Wraps an HTTP request so the body bytes the application reads are also kept in a cache, letting
 * later code get the same body again through the cached copy.
 */
package cn.calrania.tracing.component.servlet;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.util.ContentCachingRequestWrapper;

/**
 *
 * read twice to body
 *
 **/
public class MultiReadRequest extends ContentCachingRequestWrapper {

    public MultiReadRequest(HttpServletRequest request) {
        super(request);
    }

    /**
     * Only the first contentCacheLimit bytes are cached; reading past that triggers
     * handleContentOverflow.
     */
    public MultiReadRequest(HttpServletRequest request, int contentCacheLimit) {
        super(request, contentCacheLimit);
    }

    @Override
    protected void handleContentOverflow(int contentCacheLimit) {
        // Keeps the parent's overflow handling unchanged.
        super.handleContentOverflow(contentCacheLimit);
    }
}
