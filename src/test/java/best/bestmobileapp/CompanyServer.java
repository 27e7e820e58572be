package best.bestmobileapp;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Runs the company's server stand-in (stubs/server/server.py) on the port that the app's server_url
 * setting names, with a data file that the test writes.
 */
public class CompanyServer implements AutoCloseable {
    public final File dataFile;
    private final Process process;

    public CompanyServer(String json) throws Exception {
        dataFile = File.createTempFile("server-data", ".json");
        dataFile.deleteOnExit();
        Files.write(dataFile.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        process = new ProcessBuilder("python3", System.getProperty("server.script", "stubs/server/server.py"),
                String.valueOf(port), dataFile.getPath()).redirectErrorStream(true).start();
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                if (i == 100 || !process.isAlive()) {
                    throw new IllegalStateException("server stand-in did not start", e);
                }
                Thread.sleep(50);
            }
        }
    }

    public String data() throws Exception {
        return new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        process.waitFor();
    }
}
