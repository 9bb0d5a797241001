/*
 * Starts an embedded Tomcat serving src/main/webapp, fetches the root page with and without a meno
 * value, checks the greeting text, then stops the server.
 */
package interval.tags;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

public class HelloNameTest {
    @Test
    public void greetsThroughPage() throws Exception {
        Tomcat tomcat = new Tomcat();
        // Port 0 lets the system pick a free port; the real one is read back after start.
        tomcat.setPort(0);
        tomcat.setBaseDir("target/tomcat");
        tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
        // Creates the default connector so the server listens.
        tomcat.getConnector();
        tomcat.start();
        String url = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/?meno=";
        try {
            String page = get(url + "Jana");
            // (?s) lets .* match across line breaks.
            assertTrue(page, page.matches("(?s).*Hello tag:<br>\\s*Ahoj, Jana<br>Moje meno je interval.tags.HelloName a dnes .*"));
            // An empty meno yields the "nobody" greeting.
            assertTrue(get(url).contains("Ahoj, nobody<br>"));
        } finally {
            tomcat.stop();
        }
    }

    private static String get(String url) throws Exception {
        // The \A delimiter makes next() return the whole response as one token.
        return new Scanner(new URL(url).openStream(), "ISO-8859-1").useDelimiter("\\A").next();
    }
}
