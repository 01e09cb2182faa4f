/*
 * Turns the body of a method annotated with JsonFieldFilter into a Jackson tree with some
 * properties of one type removed. supports limits the advice to annotated methods written by the
 * Jackson JSON converter. For those, beforeBodyWrite copies the mapper, mixes an annotation
 * carrying the filter id onto the target type, registers the include or exclude filter under that
 * id, and converts the body. The shared mapper itself is never reconfigured.
 */
package cc.weldedex.common.json;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * 应用 @JsonFieldFilter：被注解的控制器方法的 JSON 响应中，type 类型的对象只保留 include 的属性，
 * 或去掉 exclude 的属性。未注解的方法不受影响。
 */
@ControllerAdvice
public class JsonFieldFilterAdvice implements ResponseBodyAdvice<Object> {

    /**
     * The mix-in annotation and the filter registered per response must use this same id, or
     * Jackson cannot find the filter.
     */
    private static final String FILTER_ID = "JsonFieldFilter";

    @JsonFilter(FILTER_ID)
    interface FilterMixIn {
    }

    private ObjectMapper objectMapper = Jackson2ObjectMapperBuilder.json().build();

    /**
     * The service's own mapper, where it has one, so that filtered responses keep its settings.
     */
    @Autowired(required = false)
    public void setObjectMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // The Jackson check matters because the body is replaced by a Jackson tree, which that
        // converter writes as JSON.
        return returnType.hasMethodAnnotation(JsonFieldFilter.class)
                && MappingJackson2HttpMessageConverter.class.isAssignableFrom(converterType);
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        // Non-null, because supports admits only annotated methods. Tokenizing trims and drops
        // empty tokens, so include "id, name" keeps exactly id and name.
        JsonFieldFilter filter = returnType.getMethodAnnotation(JsonFieldFilter.class);
        // include wins over exclude when both are given
        SimpleBeanPropertyFilter propertyFilter = StringUtils.hasText(filter.include())
                ? SimpleBeanPropertyFilter.filterOutAllExcept(StringUtils.tokenizeToStringArray(filter.include(), ","))
                : SimpleBeanPropertyFilter.serializeAllExcept(StringUtils.tokenizeToStringArray(filter.exclude(), ","));
        // The copy keeps this response's mix-in and filter out of the shared mapper, so they
        // cannot leak into other responses.
        ObjectMapper mapper = objectMapper.copy().addMixIn(filter.type(), FilterMixIn.class);
        mapper.setFilterProvider(new SimpleFilterProvider().addFilter(FILTER_ID, propertyFilter));
        // The filter is applied here, so the converter later writes an already filtered JsonNode.
        // An empty exclude gives no names, so every property is kept.
        return mapper.valueToTree(body);
    }
}
