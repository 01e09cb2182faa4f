/*
 * Tests that JWTUtils reads claims only from bearer tokens signed by the matching RSA key. Before
 * any test runs, a fresh key pair is generated and its public half is written as PEM to
 * public.cert at the test classpath root. Each test then builds a mock request whose Authorization
 * header holds a token signed by the private half or by some other key.
 */
package cc.weldedex.common.cloud.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cc.weldedex.common.cloud.exception.ResponseClientException;

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class JWTUtilsTest {

    private static KeyPair signIn;

    @BeforeAll
    static void writeTheSignInPublicKey() throws Exception {
        signIn = rsa();
        // MIME encoding with 64-character lines and newline separators gives the usual PEM body
        // layout.
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(signIn.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----\n";
        // The path resolves to the directory holding the test classes, and the file must exist
        // before any test asks JWTUtils to verify a token.
        Files.writeString(Path.of(JWTUtilsTest.class.getResource("/").toURI()).resolve("public.cert"), pem);
    }

    private static KeyPair rsa() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static JWTUtils withToken(Key key) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("Authorization", "Bearer " + Jwts.builder().claim("username", "alice").signWith(key).compact());
        JWTUtils jwtUtils = new JWTUtils();
        jwtUtils.setRequest(request);
        return jwtUtils;
    }

    @Test
    void readsAClaimOfAVerifiedToken() {
        assertEquals("alice", withToken(signIn.getPrivate()).getDataStr("username"));
    }

    @Test
    void refusesATokenSignedByAnotherKey() throws Exception {
        JWTUtils jwtUtils = withToken(rsa().getPrivate());
        // A token signed by a freshly generated key fails verification against the written public
        // key.
        assertThrows(JwtException.class, () -> jwtUtils.getDataStr("username"));
    }

    @Test
    void refusesARequestWithoutAToken() {
        JWTUtils jwtUtils = new JWTUtils();
        jwtUtils.setRequest(new MockHttpServletRequest());
        assertThrows(ResponseClientException.Unauthorized.class, () -> jwtUtils.getDataStr("username"));
    }
}
