/*
 * Runtime-retained annotation for methods that names a type and gives include and exclude property
 * rules for serialization, for reflection code to read.
 */
package cc.weldedex.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控制属性序列化范围的注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonFieldFilter {

    /**
     * Required on each use, since only include and exclude have defaults (the empty string).
     */
    Class<?> type();

    /**
     * 只序列化该标准中的属性
     */
    String include() default "";

    /**
     * 需要排除序列化的属性
     */
    String exclude() default "";

}
