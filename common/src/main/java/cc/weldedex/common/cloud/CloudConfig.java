/*
 * A Spring bean that exposes the signing.key property through a single getter.
 */
package cc.weldedex.common.cloud;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class CloudConfig {

    @Value("${signing.key}")
    private String jwtSigningKey;

    /**
     * Spring's field injection runs after this constructor, so the injected property replaces this
     * initial value.
     */
    public CloudConfig() {
        jwtSigningKey = "";
    }

    public String getJwtSigningKey() {
        return jwtSigningKey;
    }
}
