/*
 * Reads one claim from the bearer JWT carried by the injected HTTP request. getDataStr calls
 * getClaims, which takes the Authorization header, strips "Bearer ", loads an RSA public key from
 * the classpath file public.cert, and verifies and parses the token with it. setRequest must run
 * before any call, and the key file is read again on each call.
 */
package cc.weldedex.common.cloud.security;

import cc.weldedex.common.cloud.exception.ResponseClientException;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpStatus;

public class JWTUtils {

    private HttpServletRequest request;

    public HttpServletRequest getRequest() {
        return request;
    }

    @Autowired
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }


    /**
     * Signature or format failures from parseClaimsJws are not caught here and reach the caller
     * unchanged.
     */
    private Claims getClaims() throws UnsupportedEncodingException {
        // Without an Authorization header the request is refused as unauthorized (401).
        String token = Optional.ofNullable(getRequest().getHeader("Authorization"))
                .orElseThrow(() -> new ResponseClientException.Unauthorized("no Authorization header", HttpStatus.UNAUTHORIZED.value()))
                .replace("Bearer ", "");

        Resource resource = new ClassPathResource("public.cert");
        try (InputStream in = resource.getInputStream()) {
            String publicKey = IOUtils.toString(in, "UTF-8");

            // Only the PEM header with its newline and the footer are removed; leftover line
            // breaks in the Base64 body are skipped by decodeBase64.
            publicKey = publicKey.replace("-----BEGIN PUBLIC KEY-----\n", "");
            publicKey = publicKey.replace("-----END PUBLIC KEY-----", "");

            byte[] encodedCert = publicKey.getBytes("UTF-8");
            byte[] decodedCert = Base64.decodeBase64(encodedCert);

            // The decoded bytes must form an X.509 SubjectPublicKeyInfo, or generatePublic throws
            // InvalidKeySpecException, which is wrapped below.
            X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(decodedCert);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return Jwts.parser()
                    .setSigningKey(keyFactory.generatePublic(pubKeySpec))
                    .parseClaimsJws(token).getBody();

        } catch (IOException | NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new RuntimeException(e);
        }
    }

    public String getDataStr(String key) {
        try {
            // The cast expects a string claim: a missing key yields null, while a number or other
            // type throws ClassCastException.
            return (String) getClaims().get(key);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
