/*
 * Starts a Spring Boot service that scans every package under cc.weldedex, so the common module's
 * components load too.
 */
package cc.weldedex.example;

import cc.weldedex.common.cloud.security.JWTUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 示例服务：像各业务服务一样加载 cc.weldedex.common 的处理器
 */
@SpringBootApplication(scanBasePackages = "cc.weldedex")
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Registers JWTUtils as a bean so that ExampleController can receive it through its
     * constructor.
     */
    @Bean
    public JWTUtils jwtUtils() {
        return new JWTUtils();
    }
}
