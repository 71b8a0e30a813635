package cn.calrania.tracing;

import cn.calrania.tracing.config.mvc.ExtraTagMvcInterceptor;
import cn.calrania.tracing.config.servlet.MultiReadableServletRequestConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.sleuth.instrument.web.client.ExtraTraceWebClientAutoConfiguration;
import org.springframework.context.annotation.Import;

/**
 *
 *
 * 增强版:支持将指定的tag添加到服务之间的调用链上,便于定位问题时检索
 * Enable  add the specified tag between the service call chains to facilitate positioning the problem
 *
 **/
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({ExtraTraceWebClientAutoConfiguration.class, MultiReadableServletRequestConfig.class, ExtraTagMvcInterceptor.class})
public @interface EnableExtraTracing {
}
